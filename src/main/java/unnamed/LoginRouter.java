/*
 * Starts the login-related activities from any Context. LoginConfig chooses between the new and
 * legacy activity sets, and a FeedbackProvider shows a generic error. Starting login is
 * asynchronous: it schedules a non-authenticated push subscription and opens a start screen only
 * after the account check reports that no accounts are available. The add-account, escalation and
 * recovery entry points start their activities at once.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.ui.view.LoginLoaderActivity;
import com.elrefen.messenger.global.novum.ui.view.LoginPhoneActivity;
import com.elrefen.messenger.global.novum.ui.view.StartActivity;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class LoginRouter {
    private final Context context;
    private final LoginConfig loginConfig;
    private final FeedbackProvider feedbackProvider;
    private final SessionStore sessionStore;
    private final StartMigrateLegacyCredentials accountStore;
    private final SubscribeToNonAuthenticatedPush analyticsTracker;

    public LoginRouter(Context context, LoginConfig loginConfig, FeedbackProvider provider, SessionStore store, StartMigrateLegacyCredentials accountStore, SubscribeToNonAuthenticatedPush tracker) {
        this.context = context;
        this.loginConfig = loginConfig;
        this.feedbackProvider = provider;
        this.sessionStore = store;
        this.accountStore = accountStore;
        this.analyticsTracker = tracker;
    }

    public final void startLoginWithoutBundle() {
        startLogin(null);
    }

    public final void startLogin(Bundle settings) {
        // Scheduling happens before the account check, so it runs even when an account exists and
        // no login screen opens.
        analyticsTracker.nonAuthenticatedPushSubscribeTaskScheduler.scheduleSubscribe();
        // The start screen opens only from this callback, once the check completes; a failed check
        // never reaches onDone.
        accountStore.credentialsMigrationRepository.checkAccountsAvailable()
                .onDone(accountsAvailable -> {
                    startLoginIfNotLoggedIn(settings, accountsAvailable);
                });
    }

    private void startLoginIfNotLoggedIn(Bundle settings, Boolean accountsAvailable) {
        // When accounts are available nothing happens, and the current screen stays as it is.
        if (!accountsAvailable) {
            Intent intent;
            // Example: debug flag off and tweak unset means isLoginFourPEnabledOrDebug is true, so
            // the new StartActivity is chosen.
            if (loginConfig.isLoginFourPEnabledOrDebug()) {
                intent = new Intent(context, com.elrefen.messenger.global.novum.ui.view.StartActivity.class);
            } else {
                intent = new Intent(context, com.elrefen.messenger.global.login.view.StartActivity.class);
            }
            intent.addFlags(67108864);
            // A null bundle, as passed by startLoginWithoutBundle, adds no extras.
            if (settings != null) {
                intent.putExtras(settings);
            }

            context.startActivity(intent);
        }
    }

    public final void startAddAccount() {
        Intent intent;
        if (loginConfig.isLoginFourPEnabledOrDebug()) {
            // The inner check differs from the outer one only when the static debug flag is on.
            // With debug on and the tweak false, the phone screen is used instead of the loader.
            if (loginConfig.isLogin4pEnabled()) {
                intent = new Intent(context, LoginLoaderActivity.class);
                intent.putExtra("loginMode", LoginMode.ADD_ACCOUNT);
            } else {
                intent = new Intent(context, LoginPhoneActivity.class);
                intent.putExtra("loginMode", LoginMode.ADD_ACCOUNT);
            }
        } else {
            intent = new Intent(context, com.elrefen.messenger.global.login.view.StartActivity.class);
            Bundle bundle = new Bundle();
            // The legacy start screen receives an empty username extra.
            bundle.putString("username", "");
            intent.putExtras(bundle);
        }
        intent.addFlags(67108864);
        context.startActivity(intent);
    }

    public final void startEscalation(String destinationUrl, String token) {
        // The token and the destination URL travel to the loader as extras, together with the
        // ESCALATION mode.
        Intent intent = new Intent(context, LoginLoaderActivity.class);
        intent.putExtra("loginMode", LoginMode.ESCALATION);
        intent.putExtra("userContext", token);
        intent.putExtra("afterLoginUrl", destinationUrl);
        intent.addFlags(67108864);
        context.startActivity(intent);
    }

    public final void startAccountRecovery() {
        Intent intent;
        // The new-flow recovery path sets no flags and no action, while the legacy path sets both.
        if (loginConfig.isLoginFourPEnabledOrDebug()) {
            intent = new Intent(context, StartActivity.class);
        } else {
            intent = new Intent(context, com.elrefen.messenger.global.login.view.StartActivity.class)
                    .setFlags(67108864)
                    .setAction("com.elrefen.messenger.ACTION_RECOVER_ACCOUNT");
        }
        context.startActivity(intent);
    }

    public final void showErrorFeedback() {
        // Shows a snackbar with the global error string over the current content.
        feedbackProvider.snackbarOnContent(R.string.global_error).showError();
    }
}
