/*
 * Receives calls from JavaScript in a WebView and forwards them to native collaborators. Invoice
 * data goes to a permission request whose callback carries the base64 PDF. End-of-loading signals
 * are handed to the job dispatcher, which later notifies the end-loading event dispatcher with
 * Unit. WebView invokes these methods on its own bridge thread, not the UI thread.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.webkit.JavascriptInterface;

import com.elrefen.messenger.permissions.SystemPermissionRequestCode;

/**
 * Native module exposed to a WebView as a JavaScript interface.
 * <p>
 * All methods that have to be exposed in JS must be public
 * and annotated with @JavascriptInterface.
 */

public final class AndroidHandlerJavascriptInterface {
    private final WebBL webBL;
    private final JobDispatcher jobDispatcher;
    private final VivoEndLoadingEventDispatcher vivoEndLoadingEventDispatcher;

    /**
     * All three collaborators are required, and a null argument makes the Kotlin intrinsics check
     * throw before any field is set.
     */
    public AndroidHandlerJavascriptInterface(WebBL webBL, JobDispatcher jobDispatcher,
                                             VivoEndLoadingEventDispatcher vivoEndLoadingEventDispatcher) {
        Intrinsics.checkParameterIsNotNull(webBL, "webBL");
        Intrinsics.checkParameterIsNotNull(jobDispatcher, "jobDispatcher");
        Intrinsics.checkParameterIsNotNull(vivoEndLoadingEventDispatcher, "vivoEndLoadingEventDispatcher");
        this.webBL = webBL;
        this.jobDispatcher = jobDispatcher;
        this.vivoEndLoadingEventDispatcher = vivoEndLoadingEventDispatcher;
    }


    @JavascriptInterface
    public final void handler(String invoicePdfInBase64) {
        // A null string from JavaScript throws here, on the bridge thread, so no permission
        // request is made.
        Intrinsics.checkParameterIsNotNull(invoicePdfInBase64, "invoicePdfInBase64");
        // Saving the invoice needs the storage permission first
        webBL.permissionRequester.requestPermission(SystemPermissionRequestCode.WRITE_EXTERNAL_STORAGE,
                new WebBL$5(webBL, invoicePdfInBase64));
    }

    @JavascriptInterface
    public final void sendStartLoading() {
    }

    @JavascriptInterface
    public final void sendStartLoading(String payload) {
        Intrinsics.checkParameterIsNotNull(payload, "payload");
    }

    @JavascriptInterface
    public final void sendEndLoading() {
        // Posting moves the notification off the WebView bridge thread onto whatever thread the
        // dispatcher runs its jobs on.
        jobDispatcher.post(new Runnable() {

            @Override
            public final void run() {
                vivoEndLoadingEventDispatcher.notifyChange(Unit.INSTANCE);
            }
        });
    }

    @JavascriptInterface
    public final void sendEndLoading(String payload) {
        // The payload must be non-null but is otherwise ignored, and both overloads send the same
        // Unit notification.
        Intrinsics.checkParameterIsNotNull(payload, "payload");
        jobDispatcher.post(new Runnable() {

            @Override
            public final void run() {
                vivoEndLoadingEventDispatcher.notifyChange(Unit.INSTANCE);
            }
        });
    }

    @JavascriptInterface
    public final void finishWithSuccess() {
    }

    @JavascriptInterface
    public final void finishWithSuccess(String payload) {
        Intrinsics.checkParameterIsNotNull(payload, "payload");
    }
}
