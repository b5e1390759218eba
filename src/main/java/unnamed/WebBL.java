package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.elrefen.messenger.R;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import com.elrefen.messenger.ui.fragment.WebNavigationFragment;
import com.elrefen.web.Status;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The web screen's logic around its page (missing; written from its callers with only what they call: the page's
 * navigation bar message (UpdateNavigationBarMessageHandler), the section's client (AppWebViewClient), its
 * internal urls' title action (WebViewProtocolUrlHandler) and its chrome client's title and file chooser
 * (ElrefenWebChromeClient)).
 */
public final class WebBL {
    private final AppCompatActivity activity;

    /** The url the page is being sent to; its own start is not handled again. */
    public String pendingUrl;
    public final NavigationState navigationState = new NavigationState();
    public final PageLoadTracker pageLoadTracker = new PageLoadTracker();
    public final PageState pageState = new PageState();
    /** The section whose page this is. */
    public WebNavigationFragment webView;
    public PresenceChecker presenceChecker;
    public PermissionRequester permissionRequester;
    /** Saves the invoices the page hands over (AndroidHandlerJavascriptInterface). */
    public SaveInvoiceAction saveInvoiceAction;
    /** Set by a load that asked to clear the history on the next one. */
    public boolean clearHistoryPending;
    /** Where the camera puts the photo a page's file chooser asked for. */
    public PictureRequest pictureRequest;
    /** What the page's file chooser waits on: the chosen file's path, or nothing. */
    private Function1<String, Unit> fileChosen;
    private Function0<Unit> fileChooserCancelled;

    public WebBL(AppCompatActivity activity) {
        this.activity = activity;
    }

    /** The section and its page's presence check, with the settings the session config stored. */
    public WebBL(AppCompatActivity activity, WebNavigationFragment webView, PreferenceStore preferences) {
        this(activity);
        this.webView = webView;
        this.presenceChecker = new PresenceChecker(new PresenceChecker.ConfigRepository(preferences), navigationState, webView);
        this.permissionRequester = new PermissionRequester(activity);
        this.permissionRequester.section = webView;
    }

    /** A page is opened in the section: it loads in place (false: the web view isn't kept from it). */
    public boolean handleUrl(String url) {
        pendingUrl = url;
        pageState.status = Status.LOADING;
        pageLoadTracker.pageLoaded = false;
        return false;
    }

    public void clearHistory() {
        webView.clearHistory();
    }

    public void showErrorPage() {
        pageState.status = Status.ERROR;
        webView.showErrorPage();
    }

    public void setTitle(String title) {
        updateNavigationBar(null, null, null, title);
    }

    /** The page's own title (ElrefenWebChromeClient leaves out those that are urls). */
    public void updateTitle(String title) {
        setTitle(title);
    }

    /** A page's file chooser waits for the camera or the gallery that the chrome client starts next. */
    public void requestFileChooser(Function1<String, Unit> onChosen, Function0<Unit> onCancelled) {
        fileChosen = onChosen;
        fileChooserCancelled = onCancelled;
    }

    /**
     * The camera (214, CameraIntentCommand) or the gallery (215, ShareAlbumActionCommand) answered: the waiting
     * page gets the file's path, or an empty choice when the user came back without one.
     */
    public boolean onFileChooserResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode != 214 && requestCode != 215) || fileChosen == null) {
            return false;
        }
        Uri file = requestCode == 214 ? pictureRequest.takeUri() : data == null ? null : data.getData();
        if (resultCode == Activity.RESULT_OK && file != null && file.getPath() != null) {
            fileChosen.invoke(file.getPath());
        } else {
            fileChooserCancelled.invoke();
        }
        fileChosen = null;
        fileChooserCancelled = null;
        return true;
    }

    /**
     * Shows the page's wishes on the screen's action bar: its colour, whether it shows, whether the page runs under it
     * (translucent) and its title. A value the page leaves out (null) keeps the bar as it is.
     */
    public void updateNavigationBar(String color, Boolean isVisible, Boolean isTranslucent, String title) {
        ActionBar bar = activity.getSupportActionBar();
        if (bar != null) {
            if (color != null) {
                bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(color)));
            }
            if (title != null) {
                bar.setTitle(title);
            }
            if (isVisible != null) {
                if (isVisible) {
                    bar.show();
                } else {
                    bar.hide();
                }
            }
        }
        View content = activity.findViewById(R.id.main_container);
        if (isTranslucent != null && content != null && content.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) content.getLayoutParams()).addRule(RelativeLayout.BELOW, isTranslucent ? 0 : R.id.action_bar);
            content.requestLayout();
        }
    }

    /** The pages of the section and what the next loads do with its history. */
    public static final class NavigationState {
        private final Page currentPage = new Page();
        public boolean clearHistoryOnLoad;
        public boolean clearHistoryOnNextLoad;

        public Page getCurrentPage() {
            return currentPage;
        }

        /** Whether the current page is to answer the presence check (only a page whose options ask). */
        public boolean requiresPresenceCheck() {
            return currentPage.getOptions().requiresPresenceCheck;
        }
    }

    public static final class Page {
        private final PageOptions options = new PageOptions();

        public PageOptions getOptions() {
            return options;
        }
    }

    public static final class PageOptions {
        public boolean skipPageLoadedNotification;
        public boolean requiresPresenceCheck;
    }

    /** Whether the current page has counted as loaded (its presence check passed). */
    public static final class PageLoadTracker {
        public boolean pageLoaded;
    }

    public static final class PageState {
        public Status status = Status.LOADING;
    }

    public static final class PresenceCheckSucceeded implements Function0<Unit> {
        private final WebBL webBL;

        public PresenceCheckSucceeded(WebBL webBL) {
            this.webBL = webBL;
        }

        @Override
        public Unit invoke() {
            webBL.pageLoadTracker.pageLoaded = true;
            return Unit.INSTANCE;
        }
    }

    /** The page did not answer the presence check in time: the error page shows. */
    public static final class PresenceCheckFailed implements Function0<Unit> {
        private final WebBL webBL;

        public PresenceCheckFailed(WebBL webBL) {
            this.webBL = webBL;
        }

        @Override
        public Unit invoke() {
            webBL.showErrorPage();
            return Unit.INSTANCE;
        }
    }

    /**
     * Asks for the permission a request code names (a tel: url's call, or the storage a page's invoice is saved to), and
     * runs what waits on it once it is held; when it isn't, the system is asked for it.
     */
    public static final class PermissionRequester {
        private final AppCompatActivity activity;
        private final CompatSystemPermissionsManager permissions;
        /** The section whose page asks (none: the screen asks, and what waits is dropped). */
        public WebNavigationFragment section;

        public PermissionRequester(AppCompatActivity activity) {
            this.activity = activity;
            this.permissions = new CompatSystemPermissionsManager(activity);
        }

        /**
         * Asked from the section where it has a permission handler (its fragment hears the system's answer), so what
         * waits runs once the user allows it, and not when they deny it.
         */
        public void request(SystemPermissionRequestCode requestCode, Runnable onGranted) {
            if (section != null && section.permissionHandler != null && !permissions.hasAllPermissions(needed(requestCode))) {
                section.permissionHandler.askForPermissions(requestCode, allowed -> {
                    if (allowed) {
                        onGranted.run();
                    }
                    return Unit.INSTANCE;
                });
            } else if (granted(requestCode)) {
                onGranted.run();
            }
        }

        /** The callback hears at once: granted, or denied while the system asks (as WebMessageReceiver's gate). */
        public void requestPermission(SystemPermissionRequestCode requestCode, PermissionCallback callback) {
            if (granted(requestCode)) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        }

        private boolean granted(SystemPermissionRequestCode requestCode) {
            String[] needed = needed(requestCode);
            if (permissions.hasAllPermissions(needed)) {
                return true;
            }
            permissions.requestPermissionsIfNeeded(activity, needed, requestCode);
            return false;
        }

        private static String[] needed(SystemPermissionRequestCode requestCode) {
            return new String[] {requestCode == SystemPermissionRequestCode.CALL_PHONE
                    ? android.Manifest.permission.CALL_PHONE : android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
    }

    /** Places the call a tel: url asks for. */
    public static final class CallPhoneAction implements Runnable {
        private final WebBL webBL;
        private final Intent intent;

        public CallPhoneAction(WebBL webBL, Intent intent) {
            this.webBL = webBL;
            this.intent = intent;
        }

        @Override
        public void run() {
            webBL.activity.startActivity(intent);
        }
    }
}
