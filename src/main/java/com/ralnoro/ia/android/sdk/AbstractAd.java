/*
 * Hosts an MRAIDWebView inside a RelativeLayout and relays the view's events to an app-supplied
 * AdDelegate. The constructors create a MraidEventForwarder first and then the web view that
 * reports to it. load clears the state and passes the request's string form to the view. When the
 * view reports loaded HTML, the forwarder uses its "/FCID=" marker to sort it into a default or a
 * real ad, records the id, runs processAdHTML on real ads and notifies the delegate. Most public
 * methods forward to the web view, and every delegate call goes through getDelegate.
 */
package com.ralnoro.ia.android.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;

abstract public class AbstractAd extends RelativeLayout {
    private final String TAG = AbstractAd.class.getSimpleName();
    protected MRAIDWebView mraidView;
    /**
     * Held weakly, so this ad does not keep the app's delegate alive. When the reference is unset
     * or cleared, getDelegate falls back to benignDelegate, so callers never need a null check.
     */
    protected WeakReference<AdDelegate> delegate = new WeakReference<AdDelegate>(null);
    protected AdDelegate benignDelegate = new AdDelegate();
    private MraidEventForwarder mraidViewDelegate;
    private boolean isUseLocalResources = false;
    private String localResourcesPath;
    private boolean loaded = false;
    private boolean defaultLoaded = false;
    /**
     * Is null after load until the view reports the ad. It is 0 for a default ad, -1 when a real
     * ad's marker is missing or unparsable, and otherwise the parsed id.
     */
    private Integer fcid = null;

    public AbstractAd(final Context context) {
        super(context);
        initView(context);
    }

    public AbstractAd(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public AbstractAd(final Context context, final AttributeSet attributeSet, final int i) {
        super(context, attributeSet, i);
        initView(context);
    }

    /**
     * Must run after mraidViewDelegate is assigned, because the forwarder is handed to the view's
     * constructor; initView keeps that order.
     */
    private void createMraidView(Context context) {
        this.mraidView = new MRAIDWebView(context, this.mraidViewDelegate);
        addView(mraidView);
    }

    public class MraidEventForwarder implements MRAIDWebView.MraidDelegate {

        public MraidEventForwarder() {
        }

        @Override
        public void onAdLoaded(final MRAIDWebView view) {

            final String html = view.getInnerHtml();
            // Any negative id ("/FCID=-") counts as a default ad, and so does any id whose text
            // starts with 0. For example, both "/FCID=0" and "/FCID=05" match.
            AbstractAd.this.defaultLoaded = html.contains("/FCID=-") || html.contains("/FCID=0");
            // The two flags are never true together: a default ad leaves loaded false.
            AbstractAd.this.loaded = !AbstractAd.this.defaultLoaded;

            if (AbstractAd.this.defaultLoaded) {
                AbstractAd.this.fcid = 0;

                // Don't parse default ads
            } else {
                int pos;
                // Only the first occurrence of the marker is read.
                if ((pos = html.indexOf("/FCID=")) >= 0) {
                    try {
                        // The offset of 6 skips the characters of "/FCID=". The parser reads only
                        // the leading number and ignores what follows, so "/FCID=123/x" gives 123.
                        // Text with no leading number throws, which sets -1.
                        final Number num = NumberFormat.getIntegerInstance().parse(html.substring(pos + 6));
                        AbstractAd.this.fcid = num.intValue();
                    } catch (final Exception e) {
                        AbstractAd.this.fcid = -1;
                    }
                } else {
                    AbstractAd.this.fcid = -1;
                }
            }

            if (AbstractAd.this.defaultLoaded) {
                AbstractAd.this.getDelegate().onDefaultLoaded(AbstractAd.this);
            } else {
                // Subclasses may override processAdHTML to reject an ad, since the base version
                // always succeeds. A failure reaches the delegate with the enum's ordinal as the
                // code, its name as the description and no URL.
                final AdHtmlResult result = processAdHTML(html);
                if (result != AdHtmlResult.success) {
                    AbstractAd.this.getDelegate().onLoadFailed(AbstractAd.this, result.ordinal(), result.toString(), null);
                } else {
                    AbstractAd.this.getDelegate().onLoaded(AbstractAd.this);
                }
            }
        }

        @Override
        public void onAdError(final MRAIDWebView view, final int code, final String description, final String url) {
            AbstractAd.this.getDelegate().onLoadFailed(AbstractAd.this, code, description, url);
        }

        @Override
        public boolean allowResize(final MRAIDWebView view, final Rect rect) {
            return AbstractAd.this.getDelegate().willResize(AbstractAd.this, rect);
        }

        @Override
        public boolean shouldOpenUrl(final MRAIDWebView view, final String url) {
            return AbstractAd.this.getDelegate().willBeginAction(AbstractAd.this, url);
        }

        @Override
        public boolean allowExpand(MRAIDWebView view, String url) {
            return AbstractAd.this.getDelegate().willExpand(AbstractAd.this, url);
        }

        @Override
        public void onExpandClosed(final MRAIDWebView view) {
            AbstractAd.this.getDelegate().onExpandFinished(AbstractAd.this);
        }

        @Override
        public void onCloseComplete(final MRAIDWebView view) {
            AbstractAd.this.getDelegate().onClosed(AbstractAd.this);
        }

        @Override
        public void onOpened(final MRAIDWebView view) {
            AbstractAd.this.getDelegate().onActionFinished(AbstractAd.this);
        }

        @Override
        public void onResizeClosed(final MRAIDWebView view) {
            AbstractAd.this.getDelegate().onResizeFinished(AbstractAd.this);
        }

        @Override
        public boolean allowClose(final MRAIDWebView view) {
            return AbstractAd.this.getDelegate().willClose(AbstractAd.this);
        }
    }

    /**
     * Called by every constructor. It replaces the field initializers' values before the web view
     * exists, so the view always gets this instance's forwarder.
     */
    private void initView(Context context) {
        Log.d(AbstractAd.class.getSimpleName(), "Initializing AbstractAd");
        this.benignDelegate = new AdDelegate();
        this.mraidViewDelegate = new MraidEventForwarder();

        // Makes the ad fill its parent in both directions.
        this.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        createMraidView(context);
    }

    public void cancelAction() {
        this.mraidView.onBackPressed();
    }

    public void close() {
        this.mraidView.closeAd();
    }

    public void closeView() {
    }

    public String executeJavaScript(final String js, final String callback) {
        return this.mraidView.evaluateJs(js, callback);
    }

    public Integer fcid() {
        return this.fcid;
    }

    public Activity getActionActivity() {
        return this.mraidView.getActionActivity();
    }

    /**
     * Every event the forwarder relays goes through this method, so an app that never sets a
     * delegate still gets benignDelegate's responses for the will... queries.
     */
    public AdDelegate getDelegate() {
        final AdDelegate rtn = this.delegate.get();
        return (null != rtn) ? rtn : this.benignDelegate;
    }

    public Activity getParentActivity() {
        return this.mraidView.getActivity();
    }

    @SuppressWarnings("unused")
    public WebView getWebView() {
        return this.mraidView.webView;
    }

    public boolean isActionInBrowser() {
        return this.mraidView.isActionInBrowserEnabled();
    }

    public boolean isActionInProgress() {
        return this.mraidView.hasActionActivity();
    }

    public boolean isDefaultLoaded() {
        return this.defaultLoaded;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    /**
     * Resets all three state fields so that isLoaded, isDefaultLoaded and fcid describe only this
     * request, once the view calls onAdLoaded again.
     */
    public void load(AdRequest request) {
        this.defaultLoaded = false;
        this.loaded = false;
        this.fcid = null;
        this.mraidView.loadAdHtml(request.toString());
    }

    public void onVisibilityChange(final boolean currentVisibility) {
        this.mraidView.setViewable(currentVisibility);
    }

    public AdHtmlResult processAdHTML(final String html) {
        return AdHtmlResult.success;
    }

    public void setActionInBrowser(boolean actionInBrowser) {
        this.mraidView.setActionInBrowser(actionInBrowser);
    }

    public void setDelegate(final AdDelegate delegate) {
        this.delegate = new WeakReference<AdDelegate>(delegate);
    }

    public void setScale(int scale) {
        this.mraidView.webView.setInitialScale(scale);
    }

    public void useCustomClose(boolean useCustomClose) {
    }

    /**
     * The path is kept only while local resources are enabled; disabling them discards it. The
     * settings are passed to the view only if the view already exists.
     */
    public void useLocalResources(boolean useLocalResources, String path) {
        this.isUseLocalResources = useLocalResources;
        if (!useLocalResources) {
            this.localResourcesPath = null;
        } else {
            this.localResourcesPath = path;
        }

        if (this.mraidView != null)
            this.mraidView.setupUseLocalResources(this.isUseLocalResources, this.localResourcesPath);
    }

    /**
     * Same as the two-argument form with no path.
     */
    public void useLocalResources(boolean useLocalResources) {
        this.useLocalResources(useLocalResources, null);
    }
}
