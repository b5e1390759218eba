/*
 * Routes WebView browser-chrome events to the app's handlers. Geolocation prompts go straight to
 * the geolocation handler, and page titles go to webBL unless they look like URLs. File-chooser
 * requests are sorted into camera or gallery requests from their accept types and capture flag.
 * For those two kinds, webBL first receives result and cancel callbacks bound to the WebView's
 * ValueCallback, and only then is the camera or gallery handler fired. Any other request goes to
 * the default WebChromeClient behaviour.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.TargetApi;
import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.io.File;

public final class ElrefenWebChromeClient extends WebChromeClient {
    public static final Companion Companion = new Companion((byte) 0);
    private final HandleCameraCaptureRequest handleCameraCaptureRequest;
    private final HandleGalleryRequest handleGalleryRequest;
    private final HandleGeoLocationPermissionsRequest handleGeoLocationPermissionsRequest;
    private final WebBL webBL;

    public ElrefenWebChromeClient(WebBL webBL, HandleGeoLocationPermissionsRequest handleGeoLocationPermissionsRequest, HandleCameraCaptureRequest handleCameraCaptureRequest, HandleGalleryRequest handleGalleryRequest) {
        Intrinsics.checkParameterIsNotNull(webBL, "webBL");
        Intrinsics.checkParameterIsNotNull(handleGeoLocationPermissionsRequest, "handleGeoLocationPermissionsRequest");
        Intrinsics.checkParameterIsNotNull(handleCameraCaptureRequest, "handleCameraCaptureRequest");
        Intrinsics.checkParameterIsNotNull(handleGalleryRequest, "handleGalleryRequest");
        this.webBL = webBL;
        this.handleGeoLocationPermissionsRequest = handleGeoLocationPermissionsRequest;
        this.handleCameraCaptureRequest = handleCameraCaptureRequest;
        this.handleGalleryRequest = handleGalleryRequest;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        Intrinsics.checkParameterIsNotNull(origin, "origin");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.handleGeoLocationPermissionsRequest.handle(origin, callback);
    }

    @Override
    public final void onReceivedTitle(WebView webView, String newTitle) {
        Intrinsics.checkParameterIsNotNull(webView, "view");
        Intrinsics.checkParameterIsNotNull(newTitle, "newTitle");
        // Titles that are just URLs are not shown
        if (!StringsKt.startsWith(newTitle, "http", false)) {
            this.webBL.updateTitle(newTitle);
        }
        // The superclass runs for every title, including the ones that were not forwarded.
        super.onReceivedTitle(webView, newTitle);
    }

    @Override
    @TargetApi(21)
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Both flags stay false when fileChooserParams is null, which sends the request to the
        // superclass.
        boolean isGalleryRequest = false;
        boolean isCameraRequest = false;
        if (fileChooserParams != null) {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            if (acceptTypes != null) {
                isGalleryRequest = ArraysKt.contains(acceptTypes, "image/*");
            }
            isCameraRequest = isGalleryRequest && fileChooserParams.isCaptureEnabled();
            String[] acceptTypes2 = fileChooserParams.getAcceptTypes();
            isGalleryRequest = acceptTypes2 != null && ArraysKt.contains(acceptTypes2, "image/*") && !fileChooserParams.isCaptureEnabled();
        }
        // A null ValueCallback skips both handlers, because the callbacks handed to webBL would
        // have nothing to deliver to.
        if (isCameraRequest && valueCallback != null) {
            this.webBL.requestFileChooser((Function1) new Function1() {
                final ValueCallback<Uri[]> callback = valueCallback;

                @Override
                public final Object invoke(Object obj) {
                    // The result arrives as a file path string and is turned into a single file
                    // Uri.
                    String path = (String) obj;
                    Intrinsics.checkParameterIsNotNull(path, "it");
                    Uri fromFile = Uri.fromFile(new File(path));
                    Intrinsics.checkExpressionValueIsNotNull(fromFile, "Uri.fromFile(File(it))");
                    this.callback.onReceiveValue(new Uri[]{fromFile});
                    return Unit.INSTANCE;
                }
            }, (Function0) new Function0() {
                final ValueCallback<Uri[]> callback = valueCallback;

                @Override
                public final Object invoke() {
                    // Cancelling delivers an empty array rather than null, so the WebView still
                    // gets an answer.
                    this.callback.onReceiveValue(new Uri[0]);
                    return Unit.INSTANCE;
                }
            });
            // The handler fires only after webBL holds the callbacks, so a result that comes back
            // from the capture already has a target.
            this.handleCameraCaptureRequest.invoke();
            // Returning true tells the WebView that this client will invoke valueCallback.
            return true;
        } else if (!isGalleryRequest || valueCallback == null) {
            return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
        } else {
            this.webBL.requestFileChooser((Function1) new Function1() {
                final ValueCallback<Uri[]> callback = valueCallback;

                @Override
                public final Object invoke(Object obj) {
                    String path = (String) obj;
                    Intrinsics.checkParameterIsNotNull(path, "it");
                    Uri fromFile = Uri.fromFile(new File(path));
                    Intrinsics.checkExpressionValueIsNotNull(fromFile, "Uri.fromFile(File(it))");
                    this.callback.onReceiveValue(new Uri[]{fromFile});
                    return Unit.INSTANCE;
                }
            }, (Function0) new Function0() {
                final ValueCallback<Uri[]> callback = valueCallback;

                @Override
                public final Object invoke() {
                    this.callback.onReceiveValue(new Uri[0]);
                    return Unit.INSTANCE;
                }
            });
            // This mirrors the camera branch, with the same path-to-Uri and cancel callbacks, but
            // fires the gallery handler instead.
            this.handleGalleryRequest.invoke();
            return true;
        }
    }

    /**
     * The Companion holds no state; its byte constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
