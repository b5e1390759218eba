package com.ralnoro.ia.android.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import instrumentation.MethodTracer;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * The MRAIDWebView is a specialized WebView container that handles MRAID commands between
 * the ad content and a client SDK. A delegate can be
 * configured to receive relevant callbacks for changes to this layout and related to ad content.
 * <p>
 * The MRAIDWebView is initialized with a context, which must be an Activity context.
 */
public class MRAIDWebView extends RelativeLayout {
    /* Constants and defaults */
    public static final Rect zeroRect = new Rect(0, 0, 0, 0);

    /* Feature defaults */
    public static boolean traceEnabled = true;       // Default for whether SDK & JS tracing is enabled
    public static boolean smsEnabled = true;         // Default for whether the SMS feature is enabled
    public static boolean telephoneEnabled = true;   // Default for whether telephone call feature is enabled
    public static boolean loggingEnabled = false;
    public static boolean testMode = false;

    /* Inner classes */

    /**
     * Size structure for setting and retrieving MRAID sizes.
     */
    public class Size {
        public int width;
        public int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public boolean isSameSize(Size size) {
            return width == size.width && height == size.height;
        }
    }

    /**
     * The listener interface for receiving MRAIDWebView events.  A delegate has to fully implement this interface
     * to receive call backs.  When no delegate is available, a default (noop) delegate is used.
     */
    public interface MraidDelegate {
        /**
         * Invoked when the delegate receives confirmation that the ad has been loaded.
         * @param adView The MRAIDWebView for the ad.
         */
        void onAdLoaded(MRAIDWebView adView);

        /**
         * Invoked when the ad content fails to load.
         * @param adView The MRAIDWebView for the ad.
         * @param errorCode The error code to be used for logging and processing.
         * @param errorDescription The error description.
         * @param failureUrl The fully qualified URL that failed to load.
         */
        void onAdError(MRAIDWebView adView, int errorCode, String errorDescription, String failureUrl);

        /**
         * Requests application configuration for allowing an ad view resize to proceed.  This is called
         * immediately before any ad-initiated resize is applied.
         * @param adView The MRAIDWebView for the ad.
         * @param resizeRect Rectangle that defines the proposed resize size and position
         * @return Boolean value to allow/disallow the resize.
         */
        boolean allowResize(MRAIDWebView adView, Rect resizeRect);

        /**
         * Requests application configuration whether to open a URL.  If the URL is to be opened elsewhere,
         * the application must do this.
         * @param adView The MRAIDWebView for the ad.
         * @param url The URL proposed to be open
         * @return Boolean value to allow/disallow the URL from being open in this invocation.
         */
        boolean shouldOpenUrl(MRAIDWebView adView, String url);

        /**
         * Requests application configuration whether to allow the ad to expand to a certain URL.
         * If null or empty is passed, then the expansion is to the WebView itself.
         * @param adView The MRAIDWebView for the ad
         * @param url URL of the expanded location to get response confirmation from the application
         * @return Boolean value to allow/disallow the expansion in this invocation
         */
        boolean allowExpand(MRAIDWebView adView, String url);

        /**
         * Indicates callback that the ad view has been closed from the expanded state.
         * @param adView The MRAIDWebView for the ad
         */
        void onExpandClosed(MRAIDWebView adView);

        /**
         * Indicates callback that the ad view has been closed from the default (unresized) state.
         * @param adView The MRAIDWebView for the ad.
         */
        void onCloseComplete(MRAIDWebView adView);

        /**
         * Indicates callback that the ad view has returned from a browser opened for an action (i.e. openUrl).
         * @param adView The MRAIDWebView for the ad
         */
        void onOpened(MRAIDWebView adView);

        /**
         * Indicates callback that the ad view has been closed from the resized state.
         * @param adView The MRAIDWebView for the ad
         */
        void onResizeClosed(MRAIDWebView adView);

        /**
         * Requests application configuration for whether to allow the ad to close its view.
         * @param adView The MRAIDWebView for the ad.
         * @return Boolean value to allow/disallow ad close calls
         */
        boolean allowClose(MRAIDWebView adView);
    }

    /**
     * Default implementation of the delegate interface
     */
    public class DefaultDelegate implements MraidDelegate {
        // All delegate methods are noops
        public void onAdLoaded(MRAIDWebView view) {}
        public void onAdError(MRAIDWebView view, int errorCode, String description,
                              String failingUrl) {}
        @Override
        public boolean allowResize(MRAIDWebView view, Rect requestedRect) { return true; }
        @Override
        public boolean shouldOpenUrl(MRAIDWebView view, String url) { return true; }
        @Override
        public boolean allowExpand(MRAIDWebView view, String url) { return true; }
        @Override
        public void onExpandClosed(MRAIDWebView view) {}
        @Override
        public void onCloseComplete(MRAIDWebView adView) {}
        @Override
        public void onOpened(MRAIDWebView view) {}
        @Override
        public void onResizeClosed(MRAIDWebView view) {}
        @Override
        public boolean allowClose(MRAIDWebView view) { return true; }
    }

    public DefaultDelegate defaultDelegate = new DefaultDelegate();

    /* Instance variables */
    public Handler handler = new Handler();
    public WeakReference<MraidDelegate> delegateRef;
    public ViewportHelper viewportHelper;
    public WeakReference<Activity> activityRef;
    public String localResourcesPath;

    public Rect screenRect, maxSizeRect, currentRect;
    public Size maxSize, expandSize;
    public boolean useCustomClose, expandFullScreen, expandLocked = false,
            isViewable = true;
    public String innerHtml;
    public int forceOrientation;
    public Rect resizeRect;
    public RelativeLayout.LayoutParams containerParams, closeButtonParams;
    public WebView webView;
    public int traceCount = 0;
    public boolean mraidLoaded = false;
    public static String userAgent;
    public boolean useLocalResources;
    public boolean actionInBrowser;
    public MraidState state;
    public final boolean telephonyAvailable;

    /* Constructor */

    /**
     * Creates an MRAIDWebView in the provided context, or activity. The context must be an Activity or
     * the MRAIDWebView remains non-functional.
     *
     * @param context The context of the initializing activity
     * @param del The delegate that receives the ad callbacks
     */
    @SuppressLint("SetJavaScriptEnabled")
    public MRAIDWebView(Context context, MraidDelegate del) {
        super(context);

        screenRect = maxSizeRect = currentRect = zeroRect;
        expandFullScreen = true;
        useCustomClose = false;
        forceOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        actionInBrowser = false;
        state = new BaseState();

        if (context instanceof Activity) {
            this.activityRef = new WeakReference<Activity>((Activity)context);
            this.delegateRef = new WeakReference<MraidDelegate>(del);
            this.viewportHelper = new ViewportHelper(this.activityRef.get());

            WatchableWebView webView = new WatchableWebView(this.activityRef.get());
            webView.addJavascriptInterface(new JsBridge(), "SASIA_MRAID");
            webView.setInitialScale(0);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.setWebChromeClient(new WebChromeClient());
            this.webView = webView;

            // Set up webview based on initializing context
            this.activityRef.get().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

            if (this.userAgent == null) {
                this.userAgent = webView.getSettings().getUserAgentString();
            }

            // Check telephony e.g. WiFi-only tablet
            PackageManager pm = this.activityRef.get().getPackageManager();
            telephonyAvailable = pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);

            // Assign top level layout parameters and attach webview
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            this.setLayoutParams(layoutParams);
            attachWebView(false);
            resetResizeRect();

            updateLayout();

        } else {
            Log.e(MRAIDWebView.class.getSimpleName(), "Parent context is not an Activity.  Unable to configure Ad content.");
            this.telephonyAvailable = false;
        }

    }

    /**
     * JavaScript interface that receives results from the ad content.
     */
    public class JsBridge {
        @JavascriptInterface
        public void receiveInnerHTML(String html) {
            MRAIDWebView.this.innerHtml = html;
        }

        @JavascriptInterface
        public void receiveJSString(String jsResult) {
            deliverJsResult(jsResult);
        }
    }

    /**
     * A WebView that fires an onSizeChanged event similar to the same event on View elements.
     */
    public class WatchableWebView extends WebView {
        public WatchableWebView(Activity activity) {
            super(activity);
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            MRAIDWebView.this.updateLayout();
        }
    }

    /* State interface definition */

    public interface MraidState {
        String getStateName();

        void enter(MraidState priorState);

        void applyOrientation();

        void close();

        void setJsResult(String jsResult);

        void openUrl(String url);
        void setCustomClose(boolean customClose);
        void resize();
        String evaluateJs(String js, String method);
        Activity getActionActivity2();
        void onBackPressed();
        String getInnerHtml();
        void expandWithDialog(Activity activity, Object listener);
        void resetPosition();
        Activity getActivity2();
        void expand(String expandedUrl);
    }

    /* State abstractions */

    /**
     * Base state for all MRAID states unless overridden.  Performs no-op actions for all MRAID
     * interface methods and properties and adheres to the MraidState interface.
     */
    public class BaseState
            extends WebViewClient
            implements MraidState {
        public boolean attached = false;

        public BaseState() {
            // No action
        }

        /**
         * State name to be used when converting state instances to string.
         * @return Name of state
         */
        public String getStateName() { return ""; }

        /**
         * Indicates method to apply a change to state - include orientation changes, linking back
         * the state to the container, etc.
         * @param priorState The prior state, if needed.
         */
        public void enter(MraidState priorState) {
            webView.setWebViewClient(this);
            // If not yet attached, trigger a first-attach event
            if (! this.attached) {
                this.attached = true;
                show(priorState);
            }
        }

        /**
         * Resets the device orientation based on the forceOrientation property.
         */
        public void applyOrientation() {
            // No action
        }

        /**
         * Request to close the current view and restore the prior state, if applicable.
         */
        public void close() {
            if (canClose()) {
                this.restore();
            }
        }

        /**
         * Sets the JS evaluation result
         *
         * @param jsResult The result of the JS call either a String of "ERROR"
         */
        public void setJsResult(String jsResult) {
            // No action
        }

        /**
         * Requests that a URL be opened.
         * @param url URL to get the information/content from
         */
        public void openUrl(String url) {
            // No action
        }

        /**
         * Evaluates a JS code block and it's result as a string.
         * @param js The JS code block to be evaluated.
         * @param resultVariable Expression whose value is returned as the result
         * @return The result of the JS call either a String of "ERROR" or the evaluated result
         */
        public String evaluateJs(String js, String resultVariable) {
            return null;            // Restricted or invalid action
        }

        /**
         * Sets whether the ad provides its own close button.
         *
         * @param useCustomClose True if the ad provides customer close button, false otherwise
         */
        public void setCustomClose(boolean useCustomClose) {
            // Restricted or invalid action
        }

        /**
         * Performs a resize action from the default state to the resized state.
         */
        public void resize() {
            // No action on base state
        }

        /**
         * Requests that the view expand to a new location or to itself within an activity.
         * @param expandedUrl URL that specifies a fully-qualified location to open in a modal activity;
         *                    may be null or empty string if the current view is to expand to full-screen
         *                    behavior inside an activity
         */
        public void expand(String expandedUrl) {
            // No action
        }

        /**
         * Returns the Activity instance for this MRAIDWebView.  Do not use this method to perform UI operations; use
         * getActionActivity() instead.
         * @return An Activity instance associated with initialization or action triggered from this MRAIDWebView
         */
        public Activity getActivity2() {
            return (Activity)webView.getContext();
        }

        /**
         * Returns the current "action activity" for this MRAIDWebView.  If the MRAIDWebView launched a browser,
         * this method returns the last-opened (and not yet closed) activity instance.
         * @return An Activity instance associated with action triggered from this MRAIDWebView
         */
        public Activity getActionActivity2() { return null; }

        /**
         * Returns the inner HTML contents for the MRAIDWebView.
         * @return The inner HTML or null if not available
         */
        public String getInnerHtml() {
            // Restricted or invalid action
            return null;
        }

        /**
         * Processes an onBackPressed event and performs a "back" in the browser, if relevant.
         */
        public void onBackPressed() {
            // No action
        }

        /**
         * Expands into an activity with a modal dialog over the WebView
         *
         * @param activity The parent activity
         * @param data The dialog
         */
        public void expandWithDialog(Activity activity, Object data) {
            // Restricted or invalid action
        }

        /**
         * Updates the view position as reported to the ad after a layout change
         */
        public void resetPosition() { }

        /**
         * Invoked once when the state is first entered.
         * @param priorState The state that was active before this one
         */
        public void show(MraidState priorState) {
            // No action
        }

        /**
         * Returns the state to be set when this state is restored.
         * @return The state to restore to
         */
        public MraidState getRestoreState() {
            return this;
        }

        /**
         * Leaves this state by setting its restore state.
         */
        public void restore() {
            setState(getRestoreState());
        }

        /**
         * Intercepts requests for mraid.js and serves the SDK's own copy of MRAID.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            if (request.getUrl().toString().endsWith("mraid.js")) {
                return loadMraidScript();
            }
            return null;
        }

        /**
         * Processes a mraid:// command from an ad.
         * @param wv Invoking WebView
         * @param request Request object with the URL to load
         * @return True for MRAID commands, false otherwise
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView wv, WebResourceRequest request) {
            Uri url = request.getUrl();
            if (url.getScheme().equals("mraid")) {
                final String command = url.getHost();
                final List<String> args = url.getPathSegments();
                postOnHandler(new Runnable() {
                    public void run() {
                        handleCommand(command, args);
                    }
                });
                // Intercept all MRAID commands to ensure they are not handled by the WebView request handler
                return true;
            }
            return false;
        }

        /**
         * Posts a runnable on to the view's handler queue for processing.
         *
         * @param runnable A runnable instance to run through the handler.
         */
        public final void postOnHandler(Runnable runnable) {
            MRAIDWebView.this.handler.post(runnable);
        }

        /**
         * Runs a runnable on the UI thread of the current activity.
         *
         * @param runnable A runnable instance to run on the UI thread.
         */
        public final void runOnActivity(Runnable runnable) {
            MRAIDWebView.this.getActivity().runOnUiThread(runnable);
        }

        /**
         * Determines whether the state may be closed.
         * @return True if the state may be closed
         */
        public boolean canClose() {
            return true;
        }

    }

    /**
     * State for defining an ad view that is in 'loading' state.
     */
    public class LoadingState extends BaseState implements AdContentLoader.LoadListener {
        public MraidState nextState;
        public final String html;
        public AdContentLoader loader;
        public boolean errorReported = false;

        public LoadingState(String html, MraidState nextState) {
            this.html = html;
            this.nextState = nextState;
        }

        @Override
        public String getStateName() { return "loading"; }

        @Override
        public MraidState getRestoreState() {
            // The loading state has no previous step, so ignore.
            return new BaseState();
        }

        @Override
        public void show(MraidState priorState) {
            webView.stopLoading();
            traceCount = 0;
            mraidLoaded = false;
            innerHtml = "";

            // Load the ad content on a separate thread
            this.loader = new AdContentLoader(this.html, userAgent, this);
            (new Thread(this.loader)).start();
        }

        @Override
        public void restore() {
            // Cancel pending loads and close
            if (this.loader != null) {
                this.loader.cancel();
                this.loader = null;
            }
            super.restore();
        }

        public void onPageFinished(WebView wv, String url) {
            super.onPageFinished(wv, url);

            if (! errorReported) {
                postOnHandler(new Runnable() {
                    public void run() {
                        try {
                            setState(nextState);
                            nextState = null;

                            sendReady();
                            getDelegate().onAdLoaded(MRAIDWebView.this);
                        } catch(Exception ex){
                            Log.w(LoadingState.class.getSimpleName(),
                                    "Error processing page finished event: " + ex.getClass().getSimpleName()
                                        + " " + ex.getMessage());
                        }
                    }
                });
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (! errorReported && request.isForMainFrame()) {
                // Prevent further failures
                errorReported = true;

                // Create inner class parameters to the error event from a potential different thread
                final int errorCode = error.getErrorCode();
                final String description = error.getDescription().toString();
                final String failingUrl  = request.getUrl().toString();

                runOnActivity(new Runnable() {
                    public void run() {
                        try {
                            reportLoadError(errorCode, description, failingUrl);
                        } catch(Exception ex){
                            Log.w(LoadingState.class.getSimpleName(),
                                    "Error processing page error: " + ex.getClass().getSimpleName()
                                            + " " + ex.getMessage());
                        }
                    }
                });
            }
        }

        @Override
        public void loadHtml(final String html, final String error) {
            postOnHandler(new Runnable() {
                public void run() {
                    if (html == null || html.isEmpty()) {
                        reportLoadError(999, "Ad html could not be loaded", LoadingState.this.html);
                    } else if (error != null) {
                        reportLoadError(998, error, LoadingState.this.html);
                     }else if(useLocalResources){
                        String baseUrl = "file:///android_asset/";
                        if (localResourcesPath == null){
                            webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
                        }else{
                            if(localResourcesPath.startsWith("/")){
                                String nonSlashPath = localResourcesPath.substring(1);
                                if(nonSlashPath != null){
                                    baseUrl = baseUrl + nonSlashPath;
                                }
                            }else{
                                baseUrl = baseUrl + localResourcesPath;
                            }
                            if(!baseUrl.endsWith("/")){
                                baseUrl = baseUrl + "/";
                            }
                            webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
                        }
                    }else {
                        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                    }
                }
            });
        }

        public void reportLoadError(int errorCode, String description, String failingUrl) {
            getDelegate().onAdError(MRAIDWebView.this, errorCode, description, failingUrl);
        }

    }

    /**
     * MraidState instance inserted between states to preserve a "previous state"
     */
    public class PreviousStateWrapper extends BaseState {
        public final MraidState wrappedState;
        public final boolean wasViewable;

        public PreviousStateWrapper(MraidState wrappedState) {
            super();
            this.wrappedState = wrappedState;
            this.wasViewable = isViewable;
        }

        @Override
        public String getStateName() {
            return wrappedState.getStateName();
        }

        @Override
        public void enter(MraidState priorState) {
            setViewable(this.wasViewable);     // Restore original viewable state
            setState(this.wrappedState);
        }

        @Override
        public Activity getActivity2() {
            return wrappedState.getActivity2();
        }
    }

    /**
     * State for an ad view that has finished loading and is shown inline.
     */
    public class DefaultState extends InlineState {

        public DefaultState() {
            super();
        }

        public String getStateName() { return "default"; }

        public void enter(MraidState priorState) {
            super.enter(priorState);

            // Report the default position to the ad
            resetPosition();
        }

        public void resize() {
            if (this.canResize()) {
                setState(new ResizedState());
            }
        }

        public void expandWithDialog(Activity activity, Object listener) {
            setState(new ExpandedDialogState(activity, listener));
        }

        public void resetPosition() {
            sendDefaultPosition();
        }

        /**
         * Restores the prior state and notifies the delegate that the close completed
         */
        public void restore() {
            super.restore();
            getDelegate().onCloseComplete(MRAIDWebView.this);
        }

        /**
         * Queries the application whether the view can be closed.
         *
         * @return True if the view should proceed to restore, false if not
         */
        public boolean canClose() {
            return getDelegate().allowClose(MRAIDWebView.this);
        }
    }

    /**
     * Inline state is the state for exposed views (default and resized)
     */
    public class InlineState extends WebState {
        public void expand(String expandedUrl) {
            if (! getDelegate().allowExpand(MRAIDWebView.this, expandedUrl)) {
                reportError("expand", "App disallows expand at this time.");
            } else if (expandedUrl == null || expandedUrl.isEmpty()) {
                setState(new ExpandedInlineState());
            } else {
                setState(new ExpandedWebViewState(expandedUrl));
            }
        }

        public boolean canResize() {
            if (resizeRect.equals(zeroRect)) {
                reportError("resize", "resizeProperties have not been set.");
                return false;
            } else if (! getDelegate().allowResize(MRAIDWebView.this, resizeRect)) {
                reportError("resize", "App disallows resize at this time.");
                return false;
            } else {
                return true;
            }
        }

    }

    /**
     * A simple hidden state with a noop on restore.
     */
    public class HiddenState extends WebState {

        public String getStateName() { return "hidden"; }

        public MraidState getRestoreState() {            // No return state from hidden - remains hidden
            return this;
        }

        @Override
        public void openUrl(String url) {
            // Ignore all actions
        }

    }

    /**
     * A state that is used by default when an ad is in a state other than 'loading'
     */
    public class WebState extends BaseState {
        public volatile String pendingResult;
        public volatile boolean waitingForResult = false;

        public WebState() {
            super();
        }

        public String getInnerHtml() {
            return innerHtml;
        }

        public void setJsResult(String jsResult) {
            this.pendingResult = jsResult;
            this.waitingForResult = false;
        }

        public void openUrl(String url) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();

            // Always make sure the delegate will permit an open request from the ad
            MraidDelegate del = getDelegate();
            if (! del.shouldOpenUrl(MRAIDWebView.this, url)) {
                return;
            }

            if ("sms".equals(scheme)) {
                if (isSmsEnabled()) {
                    startViewIntent("open", uri);
                } else {
                    reportError("open", "SMS text feature is disabled.");
                }
            } else if ("tel".equals(scheme)) {
                if (isTelephoneEnabled()) {
                    startViewIntent("open", uri);
                } else {
                    reportError("open", "Telephone feature is disabled.");
                }
            } else if ("http".equals(scheme) || "https".equals(scheme)) {
                if (actionInBrowser) {
                    startViewIntent("open", uri);
                } else {
                    setState(new ExternalBrowserState(url));
                }
            }else{
                startViewIntent("open", uri);
            }
        }

        public String evaluateJs(String js, String method) {
            // Create code to evaluate 'js' code and output to a Java interface
            long startTime = System.nanoTime();
            long timeout = 3000000000L;           // Set to 3-second timeout

            // Create a JS script to evaluate separately for clarity, syntax checking and error handling
            if (js == null) {
                js = "";
            } else {
                js += "\n";
            }
            if (method == null) {
                method = "";
            }
            js += "\nwindow.SASIA_MRAID.receiveJSString(" + method + ")";

            // Evaluate for errors by enclosing in a try-catch (ES3+)
            js = "try { " + js + " } catch(sasiaJsError) { window.SASIA_MRAID.receiveJSString(\"ERROR\") }";
            Log.d("MRAIDWebView", "JS to execute: " + js);

            // Wait for result
            this.pendingResult = null;
            this.waitingForResult = true;
            webView.loadUrl("javascript:" + js);

            // Sleep for some time, waiting for a result callback
            while (this.waitingForResult) {
                if (System.nanoTime() - startTime > timeout) {
                    Log.d(MRAIDWebView.class.getSimpleName(), "Timeout waiting for JS execution.");
                    webView.stopLoading();
                    this.waitingForResult = false;
                    break;
                } else {
                    SystemClock.sleep(500);
                }
            }
            return pendingResult;
        }

        public MraidState getRestoreState() {
            return new HiddenState();
        }

        /**
         * Handles MRAID commands and forwards all other URLs to openUrl instead of loading them in the WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (super.shouldOverrideUrlLoading(view, request)) {
                return true;
            }
            openUrl(request.getUrl().toString());
            return true;
        }
    }

    /**
     * The external browser state where an open action is shown in a browser.
     */
    public class ExternalBrowserState extends BaseState {
        public MraidState wrappedState;
        public WeakReference<BrowserLauncher> browserRef;
        public final String url;

        public ExternalBrowserState(String url) {
            super();
            this.url = url;
        }

        public String getStateName() {
            // Reports the name of the wrapped prior state
            return this.wrappedState.getStateName();
        }

        @Override
        public Activity getActionActivity2() {
            return this.getBrowser().getActivity();
        }

        @Override
        public void onBackPressed() {
            browserRef.get().goBack();
        }

        @Override
        public Activity getActivity2() {
            return this.wrappedState.getActivity2();
        }

        @Override
        public void show(MraidState priorState) {
            this.wrappedState = new PreviousStateWrapper(priorState);

            final BrowserLauncher browser = new BrowserLauncher();
            browserRef = new WeakReference<BrowserLauncher>(browser);

            MRAIDWebView.this.setViewable(false);

            BrowserLauncher.Callback2 callback = new BrowserLauncher.Callback2() {
                @Override
                public void onClosed() {
                    restore();
                }
            };
            this.getBrowser().launch(priorState.getActivity2(), url, callback);
        }

        @Override
        public MraidState getRestoreState() {
            // Returns to the wrapped prior state
            return this.wrappedState;
        }

        @Override
        public void restore() {
            super.restore();
            MRAIDWebView.this.getDelegate().onOpened(MRAIDWebView.this);
        }

        @Override
        public boolean canClose() { return false; }

        public final BrowserLauncher getBrowser() {
            return browserRef.get();
        }

    }

    /**
     * The state for an ad that is resized
     */
    public class ResizedState extends InlineState {
        public MraidState previousState;
        public RelativeLayout container;
        public RelativeLayout outerContainer;
        public ImageView closeButton;

        public ResizedState() {
            super();
        }

        public String getStateName() { return "resized"; }

        public void resize() {
            if (this.canResize()) {
                container.setLayoutParams(containerParams);
                closeButton.setLayoutParams(closeButtonParams);

                webView.zoomOut();
                sendState();
            }
        }

        public void show(MraidState priorState) {
            // Preserve this state's return to prior state
            previousState = new PreviousStateWrapper(priorState);

            // Detach the current WebView from its container
            detachWebView();

            Activity activity = priorState.getActivity2();

            // Create the close button
            closeButton = new ImageView(activity);
            closeButton.setScaleType(ImageView.ScaleType.FIT_XY);
            closeButton.setLayoutParams(closeButtonParams);
            closeButton.setImageDrawable(null);
            closeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTracer.enterClick(v);
                    try {
                        ResizedState.this.close();
                    } finally {
                        MethodTracer.exitClick();
                    }
                }
            });

            container = new RelativeLayout(activity);
            container.setLayoutParams(containerParams);
            container.addView(webView);
            container.addView(closeButton);

            // Create the outer container view
            outerContainer = new RelativeLayout(activity);
            outerContainer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT));
            outerContainer.addView(container);

            // Add the outer container as a view to the Activity's main content view
            (viewportHelper.getContainer()).addView(outerContainer);

            webView.zoomOut();
        }

        @Override
        public MraidState getRestoreState() {
            return previousState;
        }

        @Override
        public void restore() {
            // Re-attach prior webview as a full view
            attachWebView(true);

            // Remove the outer container view from Activity
            (viewportHelper.getContainer()).removeView(outerContainer);

            super.restore();

            getDelegate().onResizeClosed(MRAIDWebView.this);
        }

    }

    /**
     * The expanded state for ad content loaded directly into an activity.
     */
    public class ExpandedActivityState extends ExpandedState {
        public WeakReference<ExpandContainer> expandRef;
        public final Activity activity;

        public ExpandedActivityState(Activity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void applyOrientation() {
            getExpandContainer().applyOrientation(forceOrientation);
        }

        @Override
        public void close() {
            getExpandContainer().close();
        }

        @Override
        public void setCustomClose(boolean useCustomClose) {
            getExpandContainer().setCustomClose(! useCustomClose);
        }

        @Override
        public Activity getActivity2() {
            return getExpandContainer().getActivity();
        }

        @Override
        public void show(MraidState priorState) {
            ExpandContainer.Listener containerListener = new ExpandContainer.Listener() {
                @Override
                public void onViewableChanged(boolean isViewable) {
                    setViewable(isViewable);
                }

                @Override
                public void close() {
                    ExpandedActivityState.super.close();
                }

                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    updateSizes();
                }
            };
            final ExpandContainer device = new ExpandContainer(MRAIDWebView.this,
                    priorState.getActivity2(), containerListener, containerListener);

            // Save a reference to the state's expand container to modify orientation and other settings
            expandRef = new WeakReference<ExpandContainer>(device);

            device.showDefaultClose = ! useCustomClose;

            // Apply the orientation setting (if there is one)
            this.applyOrientation();

            // Open the expand container and display the ad
            device.open();
        }

        @Override
        public void restore() {
            // Close the expand container (auto hides)
            getExpandContainer().hide();

            super.restore();

            getDelegate().onCloseComplete(MRAIDWebView.this);
        }

        public final ExpandContainer getExpandContainer() {
            return expandRef.get();
        }
    }

    /**
     * The expanded state that loads a separate URL in a new MRAIDWebView.
     */
    public class ExpandedWebViewState extends ExpandedState {
        public MraidState previousState;
        public MRAIDWebView expandedView;
        public final MraidDelegate listener = new ForwardingDelegate();
        public final String url;

        public ExpandedWebViewState(String url) {
            super();
            this.url = url;
        }

        @Override
        public Activity getActivity2() {
            return expandedView.getActivity();
        }

        @Override
        public void show(MraidState priorState) {
            previousState = new PreviousStateWrapper(priorState);

            // Use the prior activity as the launching frame
            Activity priorActivity = priorState.getActivity2();

            expandedView = new MRAIDWebView(priorActivity, listener);
            expandedView.setLayoutParams(getExpandLayoutParams());
            expandedView.setExpandProperties(expandSize);
            expandedView.setUseCustomClose(useCustomClose);
            expandedView.setActionInBrowser(actionInBrowser);
            expandedView.isViewable = false;
            expandedView.loadAdHtmlInActivity(this.url, priorActivity);
        }

        @Override
        public MraidState getRestoreState() {
            return previousState;
        }

        @Override
        public void restore() {
            // Expandable instance needs to remove the current view
            expandedView.closeAd();

            super.restore();
        }

        public class ForwardingDelegate extends DefaultDelegate {
            public ForwardingDelegate() {
                super();
            }

            @Override
            public void onAdError(MRAIDWebView view, int errorCode, String description,
                                  String failingUrl) {
                ExpandedWebViewState.this.close();
            }

            @Override
            public boolean shouldOpenUrl(MRAIDWebView adView, String url) {
                return getDelegate().shouldOpenUrl(MRAIDWebView.this, url);
            }

            @Override
            public void onCloseComplete(MRAIDWebView adView) {
                // Close the new state and notify
                close();
                getDelegate().onExpandClosed(MRAIDWebView.this);
            }

            @Override
            public void onOpened(MRAIDWebView adView) {
                getDelegate().onOpened(MRAIDWebView.this);
            }
        }

    }

    /**
     * The expanded (in WebView) state.
     */
    public class ExpandedInlineState extends ExpandedState {
        public MraidState previousState;
        public WeakReference<ExpandContainer> expandRef;

        public ExpandedInlineState() {
            super();
        }

        @Override
        public void applyOrientation() {
            getExpandContainer().applyOrientation(forceOrientation);
        }

        @Override
        public void close() {
            getExpandContainer().close();
        }

        @Override
        public void setCustomClose(boolean useCustomClose) {
            getExpandContainer().setCustomClose(! useCustomClose);
        }

        @Override
        public Activity getActivity2() {
            return getExpandContainer().getActivity();
        }

        public void show(MraidState priorState) {
            previousState = new PreviousStateWrapper(priorState);

            // Detach the current WebView from this view
            detachWebView();

            webView.setLayoutParams(getExpandLayoutParams());

            ExpandContainer.Listener containerListener = new ExpandContainer.Listener() {
                public void onViewableChanged(boolean isViewable) {
                    if (! isWebViewAttached()) {
                        MRAIDWebView.this.setViewable(isViewable);
                    }
                }

                public void close() {
                    ExpandedInlineState.super.close();
                }

                public void onConfigurationChanged(Configuration newConfig) {
                    updateSizes();
                }
            };
            final ExpandContainer device = new ExpandContainer(webView, priorState.getActivity2(),
                    containerListener, containerListener);

            // Save a reference to the state's expand container to modify orientation and other settings
            expandRef = new WeakReference<ExpandContainer>(device);

            device.showDefaultClose = ! useCustomClose;

            // Apply the orientation setting (if there is one)
            this.applyOrientation();

            // Open the expand container and display the ad
            device.open();

        }

        @Override
        public MraidState getRestoreState() {
            return previousState;
        }

        @Override
        public void restore() {
            // Re-attach prior webview as a full view
            attachWebView(true);

            // Close the expand container (auto hides)
            getExpandContainer().hide();

            // Call base implementation to snap back to default state
            super.restore();

            getDelegate().onExpandClosed(MRAIDWebView.this);
        }

        public final ExpandContainer getExpandContainer() {
            return  expandRef.get();
        }

    }

    /**
     * A state that is used when an ad is expanded
     */
    public class ExpandedState extends WebState {

        public ExpandedState() {
            super();
        }

        public String getStateName() { return "expanded"; }

        public void resize() {
            reportError("resize", "Ad is currently expanded.");
        }

        public RelativeLayout.LayoutParams getExpandLayoutParams() {
            return expandFullScreen
                    ? new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                    : new RelativeLayout.LayoutParams(viewportHelper.toPixels(expandSize.width),
                    viewportHelper.toPixels(expandSize.height));
        }
    }

    /**
     * The expanded (in dialog) state.
     */
    public class ExpandedDialogState extends DefaultState {
        public WeakReference<ExpandContainer> expandRef;
        public final Activity activity;
        public Object listener;

        public ExpandedDialogState(Activity activity, Object listener) {
            super();

            this.activity = activity;
            this.listener = listener;

        }

        @Override
        public void applyOrientation() {
            getExpandContainer().applyOrientation(forceOrientation);
        }

        @Override
        public void close() {
            getExpandContainer().close();
        }

        @Override
        public void setCustomClose(boolean useCustomClose) {
            getExpandContainer().setCustomClose(! useCustomClose);
        }

        @Override
        public void resize() {
            // No transition; invalid action from this state
        }

        public void expandWithDialog(Activity activity, Object listener) {
            // No transition; this is an invalid action from this state
        }

        @Override
        public Activity getActivity2() {
            return getExpandContainer().getActivity();
        }

        @Override
        public void expand(String url) {
            // No transition; invalid action from this state
        }

        @Override
        public void show(MraidState priorState) {
            ExpandContainer.Listener containerListener = new ExpandContainer.Listener() {
                @Override
                public void onViewableChanged(boolean isViewable) {
                    setViewable(isViewable);
                }

                @Override
                public void close() {
                    ExpandedDialogState.super.close();
                }

                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    updateSizes();
                }
            };
            final ExpandContainer device = new ExpandContainer(MRAIDWebView.this,
                    priorState.getActivity2(), containerListener, containerListener);

            // Save a reference to the state's expand container to modify orientation and other settings
            expandRef = new WeakReference<ExpandContainer>(device);

            device.showDefaultClose = ! useCustomClose;

            // Apply the orientation setting (if there is one)
            this.applyOrientation();

            // Open the expand container and display the ad
            device.open();
        }

        @Override
        public void restore() {
            this.listener = null;
            // Close the expand container (auto hides)
            getExpandContainer().hide();

            // Call base implementation to snap back to default state
            super.restore();

        }

        public final ExpandContainer getExpandContainer() {
            return expandRef.get();
        }
    }

    /**
     * Returns the delegate of this MRAIDWebView.
     * @return If a delegate has been set, returns the set instance, otherwise returns the default
     * 'noop' delegate.
     */
    public MraidDelegate getDelegate() {
        MraidDelegate del = delegateRef.get();
        if (del == null) {
            del = defaultDelegate;
        }
        return del;
    }

    /* Field accessors */

    /**
     * Returns the activity instance for this MRAIDWebView.
     * @return An Activity instance
     */
    public Activity getActivity() {
        return state != null ? state.getActivity2() : null;
    }

    /**
     * Returns the current action activity (e.g. external browser)
     * @return The current activity for an action OR null if there is no separate action activity
     */
    public Activity getActionActivity() {
        return state != null ? state.getActionActivity2() : null;
    }


    /**
     * Resets the resize rectangle to an empty Rect.
     */
    public final void resetResizeRect() {
        resizeRect = zeroRect;
    }

    /**
     * Determines if the 'action in browser' feature is enabled.
     * @return True if the feature is enabled, False if not
     */
    public boolean isActionInBrowserEnabled() {
        return actionInBrowser;
    }

    /**
     * Returns if alternative 'Store Picture'  feature flag is enabled.
     * @return True if enabled, false otherwise
     */
    public final boolean isStorePictureEnabled() {
        return false;   // Always false; unsupported feature
    }

    /**
     * Returns if telephone call feature flag is enabled.
     * @return True if enabled, false otherwise
     */
    public final boolean isTelephoneEnabled() {
        return telephoneEnabled && telephonyAvailable;
    }

    /**
     * Returns if create calendar event feature flag is enabled.
     * @return True if enabled, false otherwise
     */
    public final boolean isCalendarEnabled() {
        return false;   // Always false; unsupported feature
    }

    /**
     * Returns if SMS/Send SMS feature flag is enabled.
     * @return True if enabled, false otherwise
     */
    public final boolean isSmsEnabled() {
        return smsEnabled && telephonyAvailable;
    }

    /**
     * Returns the last-loaded inner HTML of the MRAIDWebView.
     * @return The raw string contents of the last content loaded in the MRAIDWebView.  May be null if
     * nothing is loaded or an error occurred.
     */
    public String getInnerHtml() {
        return state != null ? state.getInnerHtml() : null;
    }

    /**
     * Starts a view intent for the given URI.  Failures are reported to the ad.
     * @param source Source action (e.g. mraid.open from ad)
     * @param uri URI to pass on to the Intent
     */
    public final void startViewIntent(String source, Uri uri) {
        try {
            // Attempt to launch the default application for this content
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            getActivity().startActivity(intent);
        } catch (Exception e) {
            reportError(source, "Exception attempting to open link. Exception=" + e.toString() +
                    " URL=" + uri.toString());
        }
    }

    /**
     * Determines if this MRAIDWebView instance currently has a separate action activity.
     * @return True if the instance has an action Activity, false if not
     */
    public boolean hasActionActivity() {
        return getActionActivity() != null;
    }

    /**
     * Determines whether the inner WebView is directly attached to the MRAIDWebView instance.
     * @return True if the WebView is attached directly to this MRAIDWebView and false if not, meaning
     * it may be up-level or otherwise hidden.
     */
    public boolean isWebViewAttached() {
        return webView.getParent() == this;
    }

    /**
     * Loads ad content into this view and shows it in the default state.
     * @param html The ad content to load
     */
    public void loadAdHtml(String html) {
        closeAd();
        setState(new LoadingState(html, new DefaultState()));
    }

    /**
     * Loads ad content into this view and shows it expanded in the given activity.
     * @param html The ad content to load
     * @param activity The activity that shows the expanded ad
     */
    public void loadAdHtmlInActivity(String html, Activity activity) {
        setState(new LoadingState(html, new ExpandedActivityState(activity)));
    }

    /**
     * Detaches the current WebView instance from its parent.
     */
    public final void detachWebView() {
        ViewGroup parent = ((ViewGroup)webView.getParent());
        if (parent != null) {
            parent.removeView(webView);
        }
    }

    /**
     * Attaches the current WebView instance into this view.
     * @param fillParent True to make the WebView fill this view
     */
    public final void attachWebView(boolean fillParent) {
        detachWebView();
        if (fillParent) {
            webView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT));
        }
        addView(webView);
    }

    /**
     * Loads the MRAID script from the classpath or, failing that, from the assets.  The script is
     * encapsulated in a stream for response from the WebResourceResponse in processing mraid.js requests.
     * @return A response object that can be returned through a WebViewClient to auto-inject MRAID
     */
    public final WebResourceResponse loadMraidScript() {
        String resourceFile = "com/ralnoro/ia/android/sdk/res/js/mraid.js";
        InputStream is = getClass().getClassLoader().getResourceAsStream(resourceFile);
        if (is == null) {
            try {
                Log.w(MRAIDWebView.class.getSimpleName(), "mraid.js not found in classpath, attempting to load from assets.");
                is = getActivity().getAssets().open("mraid.js");
            } catch(IOException exception) {
                Log.e(MRAIDWebView.class.getSimpleName(), "Unable to load mraid.js asset: " +
                        exception.getLocalizedMessage());
            }
        }
        return (is == null) ? null : new WebResourceResponse("application/javascript", "UTF-8", is);
    }

    /**
     * Validates resize properties from the ad and stores the layout for a later resize.
     *
     * @param resizeSize Offset and size of the resize, relative to the current position
     * @param closePosition Position of the close area
     * @param allowOffscreen True if the resized ad may extend off screen
     */
    public final void applyResizeProperties(Rect resizeSize, String closePosition, boolean allowOffscreen) {
        this.resetResizeRect();

        this.updateLayout();
        int toLeft = currentRect.left + resizeSize.left,
                toTop = currentRect.top + resizeSize.top,
                toRight = toLeft + resizeSize.width(),
                toBottom = toTop + resizeSize.height();
        Rect requestRect = new Rect(toLeft, toTop, toRight, toBottom);

        // Constrain to maximum size
        if (! allowOffscreen) {
            // If the width/height exceed the screen bounds, throw error.  Can't fix this.
            if (resizeSize.width() > maxSizeRect.width() ||
                    resizeSize.height() > maxSizeRect.height()) {
                reportError("setResizeProperties", "resizeProperties would make ad larger than the app area.");
                return;
            }

            if (! maxSizeRect.contains(requestRect)) {
                // Move the resize rect by constraining to the maximum size bounds
                toLeft = Math.max(requestRect.left, maxSizeRect.left);
                toTop = Math.max(requestRect.top, maxSizeRect.top);
                int overLeft = maxSizeRect.right - requestRect.right;
                if (overLeft < 0) {
                    toLeft += overLeft;
                }
                int overTop = maxSizeRect.bottom - requestRect.bottom;
                if (overTop < 0) {
                    toTop += overTop;
                }
                toRight = toLeft + resizeSize.width();
                toBottom = toTop + resizeSize.height();
                requestRect = new Rect(toLeft, toTop, toRight, toBottom);
            }
        }

        // Verify that the close area is completely on-screen for the resize position and edge
        int closeSize = viewportHelper.toPixels(50);
        RelativeLayout.LayoutParams closeLayoutParams = new RelativeLayout.LayoutParams(closeSize, closeSize);

        int closeCenterLeft = toLeft + (requestRect.width() - closeSize)/2,
                closeRight = toRight - closeSize,
                closeBottom = toBottom - closeSize,
                closeCenterTop = toTop + (requestRect.height() - closeSize)/2,
                closeLeft = 0,
                closeTop = 0;

        if (closePosition.equals("center")) {
            closeLeft = closeCenterLeft;
            closeTop = closeCenterTop;
            closeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else {
            // Left or right
            if (closePosition.endsWith("left")) {
                closeLeft = toLeft;
                closeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            } else if (closePosition.endsWith("center")) {
                closeLeft = closeCenterLeft;
                closeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else {                                    // Right case
                closeLeft = closeRight;
                closeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }

            // Top or bottom
            if (closePosition.startsWith("bottom")) {
                closeTop = closeBottom;
                closeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            } else {         // Top case
                closeTop = toTop;
                closeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            }
        }

        Rect closeRect = new Rect(closeLeft, closeTop, closeLeft + closeSize, closeTop + closeSize);

        // Verify that the overall resize can display the close button
        if (requestRect.width() < closeSize || requestRect.height() < closeSize) {
            reportError("setResizeProperties", "resizeProperties would make ad smaller than close area.");
        } else if (! maxSizeRect.contains(closeRect)) {
            reportError("setResizeProperties", "resizeProperties would position close area off screen.");
        } else {
            // All bounds and close area settings are valid.  Set and proceed with resize.
            resizeRect = requestRect;

            // Save translated layout params for resize
            Rect targetRect = viewportHelper.toContainerRect(requestRect);
            RelativeLayout.LayoutParams currentParams = new RelativeLayout.LayoutParams(targetRect.width(),
                    targetRect.height());
            containerParams = currentParams;
            containerParams.leftMargin = targetRect.left;
            containerParams.topMargin = targetRect.top;

            // Save close area params for resize
            closeButtonParams = closeLayoutParams;
        }
    }

    /**
     * Applies the current set of size and rectangle from the device window or parent elements.
     */
    public final void updateSizes() {
        Rect currentScreenSize = viewportHelper.getScreenRect(),
            currentMaxSize = viewportHelper.getMaxSizeRect();

        // If the maximum bounds have changed, update
        if (! currentScreenSize.equals(screenRect) || ! currentMaxSize.equals(maxSizeRect)) {
            screenRect = currentScreenSize;
            maxSize = new Size(screenRect.width(), screenRect.height());

            maxSizeRect = currentMaxSize;

            sendMaxSize();
        }

        // Apply size changes for default expanded views
        if (expandFullScreen) {
            setExpandProperties(maxSize);
        }

    }

    /**
     * Fires when a 'playVideo' call is made.
     */
    public final void playVideo(String expandedUrl) {
        Uri uri = Uri.parse(expandedUrl);
        startViewIntent("playVideo", uri);
    }

    /**
     * Parses a string that may be an integer and returns an integer.  Returns the defaultValue
     * if the string doesn't contain an integer representation.
     *
     * @param str String to parse
     * @param defaultValue Value to be returned if not a valid string
     * @return The integer value of the string or the defaultValue parameter if invalid
     */
    public final int parseIntOrDefault(String str, int defaultValue) {
        int rc;
        try {
            rc = Integer.parseInt(str);
        } catch (Exception ex) {
            rc = defaultValue;
        }
        return rc;
    }

    /**
     * Changes the current forced orientation setting and applies it to the current state.
     *
     * @param orientationIsLocked When no orientation is forced: true to leave the orientation unspecified,
     *                            false to lock it
     * @param forceOrientation The orientation to be applied ("portrait", "landscape" or other)
     */
    public final void setOrientation(boolean orientationIsLocked, String forceOrientation) {
        if (forceOrientation.equals("portrait")) {
            this.forceOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        } else if (forceOrientation.equals("landscape")) {
            this.forceOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        } else {
            this.forceOrientation = orientationIsLocked ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED :
                    ActivityInfo.SCREEN_ORIENTATION_LOCKED;
        }

        // Apply new force orientation
        if (state != null) {
            state.applyOrientation();
        }
        this.updateSizes();
    }

    /**
     * Fires when a 'storePicture' call is made.
     * @param url Fully qualified URL of the picture
     */
    public final void storePicture(String url) {
        if (! isStorePictureEnabled()) {
            reportError("storePicture", "Picture storage feature is disabled.");
        }
    }

    /**
     * Fires when a 'createCalendarEvent' call is made.
     * @param eventJSON The JSON string with event data
     */
    public final void createCalendarEvent(String eventJSON) {
        if (! isCalendarEnabled()) {
            reportError("createCalendarEvent", "Calendar event creation feature is disabled.");
        }
    }

    public void setScale(int scale){
        WebView adWebView = webView;
        adWebView.setInitialScale(scale);
    }

    /**
     * Enables or disables auto-close by the MRAID SDK (i.e. the SDK provides the close button)
     * @param customClose True to use a custom close button from the application code, false
     * if the SDK should provide a default close button.
     */
    public void setUseCustomClose(boolean customClose) {
        this.useCustomClose = customClose;
        if (state != null) {
            state.setCustomClose(customClose);
        }
    }

    /**
     * Configures whether ad content is loaded with a local asset base URL.
     * @param localResources True to load with a local asset base URL
     * @param resourcesPath Asset path used as the base URL, or null for the asset root
     */
    public void setupUseLocalResources(boolean localResources, String resourcesPath){
        this.useLocalResources = localResources;
        this.localResourcesPath = resourcesPath;
    }

    /**
     * Evaluates a JS code block through the current state and returns its result.
     *
     * @param js The JS code block to be evaluated.
     * @param collectedData Expression whose value is returned as the result
     */
    public String evaluateJs(String js, String collectedData) {
        String rc = null;
        if (state != null) {
            rc = state.evaluateJs(js, collectedData);
        }
        return rc;
    }

    public void expandWithDialog(Activity modalParent, Object delegate) {
        if (state != null) {
            state.expandWithDialog(modalParent, delegate);
        }
    }


    /**
     * Sets whether http(s) links from ad content are opened with a view intent instead of the
     * browser state.
     * @param inBrowser True to open such links with a view intent
     */
    public void setActionInBrowser(boolean inBrowser) {
        this.actionInBrowser = inBrowser;
    }

    /* State methods */

    /**
     * Sets the new state in the current MRAIDWebView instance.  This is the point at which states are
     * entered and actions taken as the view lifecycle changes (opening/closing, etc.).
     * @param state The state to enter
     */
    private void setState(MraidState state) {
        if (state != null) {
            MraidState prevState = this.state;
            this.state = state;

            // Enter method handles actions related to the state transition
            state.enter(prevState);
            updateLayout();

            // Send a state change event to JS content
            if (! state.getStateName().equals(prevState.getStateName())) {
                sendState();
            }
        }
    }

    /**
     * Receives the result of a JS evaluation.
     *
     * @param jsResult The result of the JS call either a String of "ERROR" or desired String value.
     */
    public final void deliverJsResult(String jsResult) {
        if (state != null) {
            state.setJsResult(jsResult);
        }
    }

    /**
     * Requests that the ad view closes.  Note that all SDK close buttons map back to this method.
     */
    public void closeAd() {
        if (state != null) {
            state.close();
        }
    }

    /**
     * Requests that the ad view expand to full screen and load an overlaid web view at the
     * specified location.  If the expandedUrl is null or an empty string, the ad view will
     * use its own view as the overlaid view.
     *
     * @param expandedUrl URL that specifies a fully-qualified location to open in a modal activity;
     *                    may be null or empty string if the current view is to expand to full-screen
     *                    behavior inside an activity
     */
    public void expand(String expandedUrl) {
        if (state != null) {
            state.expand(expandedUrl);
        }
    }

    /**
     * Forwarded call for opening a URL.
     * @param url The URL to open
     */
    public void openUrl(String url) {
        if (state != null) {
            state.openUrl(url);
        }
    }


    public void onBackPressed() {
        if (state != null) {
            state.onBackPressed();
        }
    }

    /* Handlers */

    /**
     * Receives and processes MRAID commands, storing parameters and dispatching appropriate actions.
     */
    public void handleCommand(final String command, List<String> params) {
        int paramCount = params.size();
        if (command.equals("setExpandProperties")) {
            Size eProp = new Size(0, 0);
            eProp.width = paramCount < 1 ? expandSize.width :
                    parseIntOrDefault(params.get(0), expandSize.width);
            eProp.height = paramCount < 2 ? expandSize.height :
                    parseIntOrDefault(params.get(1), expandSize.height);
            boolean useCustomClose = paramCount < 3 ? this.useCustomClose : "true".equals(params.get(2));

            setExpandProperties(eProp);
            setUseCustomClose(useCustomClose);
        } else if (command.equals("expand")) {
            String url = (paramCount < 1 || params.get(0).length() <= 1) ? "" :
                    Uri.decode(params.get(0));
            expand(url);
        } else if (command.equals("setResizeProperties")) {
            if (paramCount == 6) {
                Rect rProp = new Rect();
                rProp.left = parseIntOrDefault(params.get(0), resizeRect.left);
                rProp.top = parseIntOrDefault(params.get(1), resizeRect.top);
                rProp.right = rProp.left + parseIntOrDefault(params.get(2), resizeRect.width());
                rProp.bottom = rProp.top + parseIntOrDefault(params.get(3), resizeRect.height());
                String closePosition = params.get(4);
                boolean allowOffscreen = params.get(5).equals("true");
                applyResizeProperties(rProp, closePosition, allowOffscreen);
            }
        } else if (command.equals("resize")) {
            performResize();
        } else if (command.equals("open")) {
            String url = (paramCount != 0 ? Uri.decode(params.get(0)) : "");
            if (! url.isEmpty()) {
                openUrl(url);
            }
        } else if (command.equals("close")) {
            closeAd();
        } else if (command.equals("setOrientationProperties")) {
            if (paramCount == 2) {
                setOrientation(params.get(0).equals("true"), params.get(1));
            }
        } else if (command.equals("useCustomClose")) {
            boolean useCustomClose = (paramCount < 1 ?
                    false : "true".equals(params.get(0)));
            setUseCustomClose(useCustomClose);
        } else if (command.equals("playVideo")) {
            String url = (paramCount != 0 ? Uri.decode(params.get(0)) : "");
            if (! url.isEmpty()) {
                playVideo(url);
            }
        } else if (command.equals("storePicture")) {
            String url = (paramCount != 0 ? Uri.decode(params.get(0)) : "");
            if (! url.isEmpty()) {
                storePicture(url);
            }
        } else if (command.equals("createCalendarEvent")) {
            String calendarEventJSON = (paramCount != 0) ? Uri.decode(params.get(0)) : "";
            if (! calendarEventJSON.isEmpty()) {
                createCalendarEvent(calendarEventJSON);
            }
        } else if (command.equals("trace")) {
            String message = (paramCount != 0 ? Uri.decode(params.get(0)) : "");
            traceJs(message);
        } else if (command.equals("traceAd")) {
            String message = (paramCount != 0 ? Uri.decode(params.get(0)) : "");
            traceAd(message);
        } else if (command.equals("loaded")) {
            traceJs("mraid.js loaded");
            this.mraidLoaded = true;
            sendTracing();
            sendReady();
        } else {
            logError("Received unrecognized command: " + command);
        }

        // Send signal back to the JS code that the command has been processed
        sendExecutionDone();
    }

    private void setExpandProperties(Size expandSize) {
        this.expandSize = expandSize;
        this.expandFullScreen = expandSize.isSameSize(this.maxSize);
    }

    /* Layout and size logic */

    /**
     * Sets the viewable status.  If set to true, then the view is viewable to the user, false is
     * not visible.
     *
     * @param viewable Sets the view to viewable when true and non-viewable when false
     */
    public void setViewable(boolean viewable) {
        updateLayout();

        // Tell the ad that a viewable state has changed
        if (this.isViewable != viewable) {
            this.isViewable = viewable;
            sendViewable();
        }
    }

    /**
     * Implements various standard MRAID resize functionality for container views.
     */
    public void performResize() {
        if (state != null) {
            state.resize();
        }
    }

    /**
     * Refreshes all sizes and reports a change to the ad if the view reports a layout change.
     */
    public final void updateLayout() {
        updateSizes();

        Rect newRect = viewportHelper.getWebViewRect(webView);
        if (! newRect.equals(currentRect)) {
            currentRect = newRect;
            sendPosition();

            // Let the current state update its reported position
            if (state != null) {
                state.resetPosition();
            }
        }
    }

    /* Send text messages to ad content */

    /**
     * Sends the max size to the ad content
     */
    public void sendMaxSize() {
        String jsCommand = "setMaxSize(" + maxSizeRect.width() + "," + maxSizeRect.height() + "," +
                screenRect.width() + "," + screenRect.height() + ")";
        callBridge(jsCommand);
    }

    /**
     * Sends the default position size (i.e. matching the webview) to the ad content
     */
    public void sendDefaultPosition() {
        String jsCommand = "setDefaultPosition()";
        callBridge(jsCommand);
    }

    /**
     * Sends the current position and size to the ad content
     */
    public void sendPosition() {
        String jsCommand = "setPosition(" + currentRect.left + "," + currentRect.top + "," + currentRect.width() + "," + currentRect.height() + ")";
        callBridge(jsCommand);
    }

    /**
     * Sends the stored isViewable state to the ad.
     */
    public void sendViewable() {
        String jsCommand = "setIsViewable(" + isViewable + ")";
        callBridge(jsCommand);
    }

    /**
     * Sends the current state name to the ad.
     */
    public void sendState() {
        if (state != null) {
            String jsCommand =
                    "setState('" + state.getStateName() + "')";
            callBridge(jsCommand);
        }
    }

    /**
     * Sends a 'ready' event to the ad view
     */
    public void sendReady() {
        MraidState prestate = this.state;
        if (mraidLoaded && prestate != null && ! prestate.getStateName().equals("loading")) {
            // Reset max sizes so they fire on initialization
            maxSizeRect = currentRect = zeroRect;
            updateLayout();

            String jsCommand = "sdkReady(" +
                    useCustomClose + "," +
                    expandLocked + "," +
                    "'" + (state == null ? "null-state" : state.getStateName()) + "'," +
                    isViewable + "," +
                    isSmsEnabled() + "," +
                    isTelephoneEnabled() + "," +
                    isStorePictureEnabled() + "," +
                    isCalendarEnabled() + ")";
            callBridge(jsCommand);
        }
    }

    /**
     * Sends an event to the content containing the intended bridge JS command.
     *
     * @param jsCommand The command to be sent through the bridge to the MRAID content.
     */
    public void callBridge(String jsCommand) {
        callBridgeLogged(jsCommand, true);
    }

    /**
     *
     * @param jsCommand JS command to log and execute via mraidBridge
     * @param logging True to log the request (default) or False to turn off
     */
    public void callBridgeLogged(String jsCommand, boolean logging) {
        if (mraidLoaded) {
            final String url = "window.mraidBridge." + jsCommand + ";";
            if (logging) {
                traceSdk("Called " + url);
            }
            webView.loadUrl("javascript:" + url);
        }
    }

    /**
     * Tracing method for messages posted by ad content.  The log method calls {@link #trace(String, String)}
     * when tracing is enabled.
     *
     * @param message The message to display in the log
     */
    public void traceAd(String message) {
        this.trace("AD", message);
    }

    /**
     * Tracing method for messages posted by javascript content.  The log method calls {@link #trace(String, String)}
     * when tracing is enabled.
     *
     * @param message The message to display in the log
     */
    public void traceJs(String message) {
        this.trace("JS", message);
    }

    /**
     * Reports an error to the ad.  Reports include an action (e.g. 'expand' or
     * 'resize') and a message
     *
     * @param action The action being recognized when failure occurs.
     * @param message The error message describing the failure.
     */
    public void reportError(String action, String message) {
        String jsCommand = "error('" + action + "','" + message + "')";
        callBridge(jsCommand);
    }

    /**
     * Sends tracing status to the ad bridge.
     */
    public void sendTracing() {
        callBridge("setTracing(" + traceEnabled + ")");
    }

    /**
     * Signals completion of execution to the ad
     */
    public void sendExecutionDone() {
        callBridgeLogged("sdkExecutionDone()", false);
    }

    /**
     * Traces an error message as an SDK message.
     *
     * @param message An error description to display in the log.
     */
    public final void logError(String message) {
        traceSdk("Error: " + message);
    }

    /* Mraid Logging */

    /**
     * Logs a message and tags it as 'Tracing' with the number of traced messages.
     *
     * @param message The message to display in the log
     */
    public void traceSdk(String message) {
        this.trace("SDK", message);
    }

    /**
     * Tracing method.  Writes the numbered message to the debug log when tracing is enabled.
     *
     * @param source The source of the message, appended to the log tag.
     * @param message The message to display in the log.
     */
    public void trace(String source, String message) {
        if (MRAIDWebView.traceEnabled) {
            String counter = String.valueOf(++traceCount);
            String tag = "MRAID-TRACE-" + source;
            Log.d(tag, counter + ": " + message);
        }
    }

}
