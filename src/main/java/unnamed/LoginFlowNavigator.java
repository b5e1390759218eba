/*
 * Drives screen changes during login from a single host Activity. navigate maps a LoginStep to the
 * next activity, and the remaining methods open auth pages, URLs and confirmation dialogs. Many
 * paths first clear the login repository and act when its promise settles. The
 * "extra_return_to_start" flag is placed on intents here and later read back from the host's own
 * intent by finishLoginFlow. Dialog results from FeedbackFactory are acted on only in onDone
 * handlers, so dismissals that never complete the promise trigger nothing.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;

import androidx.browser.customtabs.CustomTabsIntent;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.login.view.FacebookLoginActivity;
import com.elrefen.messenger.global.login.view.GoogleLoginActivity;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.ui.view.LoginCodeActivity;
import com.elrefen.messenger.global.novum.ui.view.LoginLoaderActivity;
import com.elrefen.messenger.global.novum.ui.view.LoginPhoneActivity;
import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectActivity;
import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectProgressActivity;
import com.elrefen.messenger.global.novum.ui.view.SignUpActivity;
import com.elrefen.messenger.global.novum.ui.view.StartActivity;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.Iterator;

public final class LoginFlowNavigator {
    public final Activity activity;
    private final LoginRepository loginRepository;
    public final UrlNavigator profileRouter;
    private final Refreshable refreshable;
    private final MainActivityNavigator mainActivityNavigator;
    private final OpenIdFlowLaunchedUseCase openIdFlowLaunchedUseCase;
    private final GetLaunchedOpenIdFlowMode getLaunchedOpenIdFlowMode;
    private final FeedbackFactory feedbackFactory;
    private final CountryCodeBundles flowHelper;
    private final ConnectedCheck connectedCheck;
    private final LoginConfig loginConfig;
    private final CustomTabsHelper customTabsHelper;

    public LoginFlowNavigator(Context context, MainActivityNavigator mainActivityNavigator, FeedbackFactory feedbackFactory, LoginRepository repository, CountryCodeBundles flowHelper, ConnectedCheck connectedCheck, Refreshable refreshable, LoginConfig loginConfig, CustomTabsHelper customTabsHelper, OpenIdFlowLaunchedUseCase openIdFlowLaunchedUseCase, GetLaunchedOpenIdFlowMode getLaunchedOpenIdFlowMode, UrlNavigator profileRouter) {
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        this.activity = (Activity) context;
        this.mainActivityNavigator = mainActivityNavigator;
        this.feedbackFactory = feedbackFactory;
        this.loginRepository = repository;
        this.flowHelper = flowHelper;
        this.connectedCheck = connectedCheck;
        this.refreshable = refreshable;
        this.loginConfig = loginConfig;
        this.customTabsHelper = customTabsHelper;
        this.openIdFlowLaunchedUseCase = openIdFlowLaunchedUseCase;
        this.getLaunchedOpenIdFlowMode = getLaunchedOpenIdFlowMode;
        this.profileRouter = profileRouter;
    }

    public final void navigate(LoginStep step) {
        Intent intent;
        // Step types without a case here fall to default and do nothing.
        switch (step.type) {
            case MAIN:
                startDefaultScreen();
                break;
            case ESCALATION: {
                MainActivityNavigator navigator = this.mainActivityNavigator;
                // Main is started first, then the optional message is opened as a URL on top of
                // it, and only then is the current activity finished.
                navigator.activity.startActivity(navigator.createMainIntent(true));
                step.message.ifPresent(url -> openProfileUrl(url));
                activity.finish();
                break;
            }
            case LOGIN_PHONE:
                openLoginPhone();
                break;
            case LOGIN_CODE:
                intent = new Intent(activity, LoginCodeActivity.class);
                activity.startActivity(intent);
                activity.finish();
                break;
            case SIGN_UP:
                intent = new Intent(activity, SignUpActivity.class);
                activity.startActivity(intent);
                activity.finish();
                break;
            case FEEDBACK:
                // Without feedback this step falls back to the default screen instead of doing
                // nothing.
                step.feedback.ifPresentOrElse(message -> showFeedback(message), () -> startDefaultScreen());
                break;
            default:
                break;
        }
    }

    private void startDefaultScreen() {
        Intent intent;
        // An empty result counts as DEFAULT. Example: a stored ESCALATION mode leads to
        // MainActivity, while no stored mode leads to StartActivity.
        LoginMode mode = (LoginMode) this.getLaunchedOpenIdFlowMode.execute().orElse(LoginMode.DEFAULT);
        if (mode == LoginMode.DEFAULT) {
            intent = new Intent(activity, StartActivity.class);
        } else {
            intent = new Intent(activity, MainActivity.class);
        }
        // An existing instance of the target is reused
        // and every activity above it is closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    private void openProfileUrl(String url) {
        profileRouter.forUrl(url).withoutAuthentication().navigate(activity);
    }

    private void openLoginPhone() {
        Intent intent = new Intent(activity, LoginPhoneActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // finishLoginFlow reads this flag back from the intent of whichever activity later calls
        // it, to decide between the start screen and the loader.
        intent.putExtra("extra_return_to_start", true);
        activity.startActivity(intent);
    }

    public final void startFacebookLogin() {
        // The Facebook and Google logins both use request code 1.
        activity.startActivityForResult(new Intent(activity, FacebookLoginActivity.class), 1);
    }

    public final void startGoogleLogin() {
        activity.startActivityForResult(new Intent(activity, GoogleLoginActivity.class), 1);
    }

    public final void openOpenIdConnect(String authorizeUrl, String returnUrlRegEx, String smsFillerJs, String smsCaptureRegEx, boolean showExitConfirmation, LoginMode loginMode) {
        OpenIdFlowLaunchedUseCase useCase = this.openIdFlowLaunchedUseCase;
        // The mode is stored before a UI is chosen, so it is recorded on both the custom-tab path
        // and the fallback path.
        useCase.loginRepository.loginStorage.store.putString(PreferenceKeys.openIdFlowLoginMode, loginMode.getMode());
        // An unset custom-tabs tweak means the in-app screen below is used.
        boolean useCustomTabs = (Boolean) this.loginConfig.tweaks.getBooleanOptional(TweakId.LOGIN_4P_CUSTOM_TABS).orElse(Boolean.FALSE);
        if (useCustomTabs) {
            CustomTabsHelper helper = this.customTabsHelper;
            PackageManager packageManager = helper.context.getPackageManager();
            // Lists every activity that can view the authorize URL, to check whether any of their
            // packages also exposes the Custom Tabs service.
            Iterator<ResolveInfo> iterator = packageManager.queryIntentActivities(new Intent("android.intent.action.VIEW",
                    Uri.parse(authorizeUrl)), 0).iterator();
            // Custom Tabs are only used when an app able to open the URL also offers the Custom Tabs service
            boolean customTabsSupported = false;
            while (iterator.hasNext()) {
                ResolveInfo info = iterator.next();
                Intent serviceIntent = new Intent();
                serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
                serviceIntent.setPackage(info.activityInfo.packageName);
                if (packageManager.resolveService(serviceIntent, 0) != null) {
                    customTabsSupported = true;
                    break;
                }
            }
            if (customTabsSupported) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                // Sets title visibility to 0 and takes the toolbar colour from an app colour
                // resource.
                builder.mIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0);
                int toolbarColor = ResourcesCompat.getColor(helper.context.getResources(), 2131099971, null);
                builder.mIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                // The builder's optional menu and toolbar lists are copied only when non-null,
                // which mirrors what the builder's own build step does.
                if (builder.mMenuItems != null) {
                    builder.mIntent.putParcelableArrayListExtra("android.support.customtabs.extra.MENU_ITEMS", builder.mMenuItems);
                }
                if (builder.mActionButtons != null) {
                    builder.mIntent.putParcelableArrayListExtra("android.support.customtabs.extra.TOOLBAR_ITEMS", builder.mActionButtons);
                }
                builder.mIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", builder.mInstantAppsEnabled);
                Intent customTabsIntent = new CustomTabsIntent(builder.mIntent, builder.mStartAnimationBundle).intent;
                // Only the URL reaches the custom tab. The return pattern, SMS script, exit
                // confirmation and login mode are not passed on this path.
                customTabsIntent.setData(Uri.parse(authorizeUrl));
                this.activity.startActivity(customTabsIntent);
                return;
            }
        }
        // Used when the tweak is off or no viewer offers Custom Tabs; all parameters travel as
        // extras.
        Intent intent = new Intent(this.activity, OpenIdConnectActivity.class);
        intent.putExtra("authorizeUrl", authorizeUrl);
        intent.putExtra("returnUrlRegEx", returnUrlRegEx);
        intent.putExtra("smsFillerJs", smsFillerJs);
        intent.putExtra("smsCaptureRegEx", smsCaptureRegEx);
        intent.putExtra("showExitConfirmation", showExitConfirmation);
        intent.putExtra("extra_return_to_start", true);
        intent.putExtra("loginMode", loginMode);
        this.activity.startActivity(intent);
    }

    public final void openOpenIdConnectProgress(String returnUrl, LoginMode loginMode) {
        // Example: DEFAULT gives returnToStart true and escalation false, ESCALATION gives the
        // reverse, and any other mode gives both false.
        boolean returnToStart = loginMode == LoginMode.DEFAULT;
        boolean isEscalationMode = loginMode == LoginMode.ESCALATION;
        Intent intent = new Intent(activity, OpenIdConnectProgressActivity.class);
        intent.putExtra("returnUrl", returnUrl);
        intent.putExtra("extra_return_to_start", returnToStart);
        intent.putExtra("isEscalationMode", isEscalationMode);
        activity.startActivity(intent);
    }

    public final void openLink(String url) {
        openUrl(url);
    }

    public final void openSecondaryLink(String url) {
        openUrl(url);
    }

    public final void openStartScreenNoSplash() {
        Intent intent = new Intent(activity, StartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("no_splash", true);
        activity.startActivity(intent);
    }

    public final void finishLoginFlow() {
        // A missing intent or extra counts as false.
        boolean returnToStart = activity.getIntent() != null && activity.getIntent().getBooleanExtra("extra_return_to_start", false);
        // The refresh runs before either branch, so it happens whichever screen comes next.
        refreshable.refresh();
        // Only a flow that began from start, with the connected check false, goes back to the
        // start screen. Every other case clears the repository and then opens the loader.
        if (returnToStart && !connectedCheck.get()) {
            openStartScreenNoSplash();
        } else {
            // onAlways fires whether clearing succeeds or fails, so the loader opens in both
            // cases.
            loginRepository.clear().onAlways((state, state1, state2) -> {
                openLoginLoader(state, state1, state2);
            });
        }
    }

    public final void onLoginCompleted() {
        // The refresh and finish run only after clearing settles, success or failure.
        loginRepository.clear().onAlways((state, state1, state2) -> {
            finishActivity(state, state1, state2);
        });
    }

    private void finishActivity(Promise.State state, Void result, Void aVoid) {
        refreshable.refresh();
        activity.finish();
    }

    public final void confirmAndFinish() {
        // Only a POSITIVE answer finishes the flow; any other result is ignored.
        createFeedbackPromise().onDone(result -> handleConfirmResult(result));
    }

    private void handleConfirmResult(FeedbackFactory.Result result) {
        if (result == FeedbackFactory.Result.POSITIVE) {
            finishLoginFlow();
        }
    }

    public final void confirmWithCallback(CodeVerificationViewModel.BackButtonListener backButtonListener) {
        createFeedbackPromise().onDone(result -> handleCallbackResult(backButtonListener, result));
    }

    private void handleCallbackResult(CodeVerificationViewModel.BackButtonListener backButtonListener, FeedbackFactory.Result result) {
        if (result == FeedbackFactory.Result.POSITIVE) {
            // The listener is called right after the clear starts; it does not wait for the clear
            // to settle.
            refreshSessionAndProceed();
            if (backButtonListener != null) {
                backButtonListener.onBackPressed();
            }
        }
    }

    private Promise<FeedbackFactory.Result, Void, Void> createFeedbackPromise() {
        // Shared by both confirmation paths, so they always show the same exit texts.
        return feedbackFactory.showResourceDialogFull(
                R.string.login_exit_confirmation_title,
                R.string.login_exit_confirmation_message_code,
                R.string.login_exit_confirmation_positive,
                R.string.login_exit_confirmation_negative);
    }

    public final void confirmWithoutCallback() {
        // A null listener is allowed; the result handler skips it.
        confirmWithCallback(null);
    }

    private void handleFeedbackResult(FeedbackFactory.Result result) {
        // The dialog result is ignored, so closing the message always leads to the default screen.
        startDefaultScreen();
    }

    private void showFeedback(AlertDialogModel alertDialog) {
        String title = alertDialog.title;
        String message = alertDialog.message;
        String okText = alertDialog.negativeLabel;
        String url = alertDialog.positiveLabel;
        // The two-button dialog needs both labels. The value named url is passed on and opened as
        // a URL when the answer is positive.
        if (okText != null && url != null) {
            String cancelText = activity.getString(R.string.cancel_capitalize);
            this.feedbackFactory.showDialog(title, message, okText, cancelText).onDone(result -> handleSessionResult(url, result));
        } else {
            this.feedbackFactory.showMessage(title, message).onDone(result -> handleFeedbackResult(result));
        }
    }

    private void handleSessionResult(String url, FeedbackFactory.Result result) {
        if (result == FeedbackFactory.Result.POSITIVE) {
            // The clear is not awaited; the URL opens at once.
            loginRepository.clear();
            openUrl(url);
        } else {
            startDefaultScreen();
        }
    }

    public final void refreshSessionAndProceed() {
        loginRepository.clear().onAlways((state, state1, state2) -> {
            routeAfterRefresh(state, state1, state2);
        });
    }

    private void routeAfterRefresh(Promise.State state, Void result, Void aVoid) {
        // Example: with the tweak unset, isLogin4pEnabled is true, so the start screen opens
        // without a splash.
        if (loginConfig.isLogin4pEnabled()) {
            openStartScreenNoSplash();
        } else {
            openLoginPhone();
        }
    }

    public final void openUrlDirect(String url) {
        openUrl(url);
    }

    private void openUrl(String url) {
        profileRouter.forUrl(url).withoutAuthentication().navigate(activity);
    }

    public final void openUrlNewTask(String url) {
        // The cast assumes forUrl returns a NavigationBuilder and throws ClassCastException
        // otherwise.
        NavigationBuilder navigationBuilder = (NavigationBuilder) profileRouter.forUrl(url);
        // Intent.FLAG_ACTIVITY_NEW_TASK is assigned rather than OR-ed, so any
        // flags set earlier on this builder are replaced.
        navigationBuilder.intentFlags = Intent.FLAG_ACTIVITY_NEW_TASK;
        navigationBuilder.navigate(activity);
    }

    private void openLoginLoader(Promise.State state, Void result, Void aVoid) {
        // "extra_just_close" goes to the loader, together with the same clear-top flag as the
        // other screen restarts.
        Intent intent = new Intent(activity, LoginLoaderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_just_close", true);
        activity.startActivity(intent);
    }
}
