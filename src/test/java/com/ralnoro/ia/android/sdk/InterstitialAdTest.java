package com.ralnoro.ia.android.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import com.ralnoro.LoopbackServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The ad SDK as an app uses it: an interstitial loaded from an ad server on this machine, then shown. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    private final List<String> events = new ArrayList<>();
    private final AdDelegate delegate = new AdDelegate() {
        @Override
        public void onLoaded(AbstractAd ad) {
            events.add("loaded");
        }

        @Override
        public void onDefaultLoaded(AbstractAd ad) {
            events.add("default");
        }

        @Override
        public void onLoadFailed(AbstractAd ad, int code, String description, String url) {
            events.add("failed " + code + " " + description);
        }

        @Override
        public void onClosed(AbstractAd ad) {
            events.add("closed");
        }

        @Override
        public void onActionFinished(AbstractAd ad) {
            events.add("action finished");
        }
    };
    private LoopbackServer server;
    private Activity host;
    private InterstitialAd ad;

    @Before
    public void setUp() throws Exception {
        server = new LoopbackServer();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        ad = new InterstitialAd(host);
        ad.setDelegate(delegate);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** Loads the ad and waits until its HTML is in the web view; the web engine's part is the test's. */
    private ShadowWebView load(String html) throws Exception {
        server.body = html;
        ShadowWebView web = shadowOf(ad.getWebView());
        Object before = web.getLastLoadDataWithBaseURL();
        ad.load(new AdRequest(server.url() + "/ad?spot=7"));
        assertEquals("GET /ad?spot=7", server.take().line);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && web.getLastLoadDataWithBaseURL() == before
                && events.stream().noneMatch(e -> e.startsWith("failed")); ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return web;
    }

    /** The web engine's end of a page load, which Robolectric leaves to the test. */
    private void pageFinished(ShadowWebView web) {
        web.getWebViewClient().onPageFinished(ad.getWebView(), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsALoadedAdInAnInterstitialAndClosesItOnBack() throws Exception {
        ShadowWebView web = load("<html><body><script src=\"mraid.js\"></script>Ad</body></html>");
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("Ad</body>"));
        pageFinished(web);
        assertEquals(List.of("loaded"), events);
        assertTrue(ad.isLoaded());

        ad.show();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        InterstitialActivity screen = Robolectric.buildActivity(InterstitialActivity.class, started).setup().get();
        assertSame(screen.getWindow().getDecorView(), ad.getWebView().getRootView());

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(List.of("loaded", "closed"), events);
    }

    /** An image of the ad that fails to load (the web engine tells it to the client) leaves the ad loaded. */
    @Test
    public void anAdWhoseImageFailsToLoadIsStillLoaded() throws Exception {
        ShadowWebView web = load("<html><body><img src=\"gone.png\">Ad</body></html>");
        web.getWebViewClient().onReceivedError(ad.getWebView(), new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(server.url() + "/gone.png"); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        }, new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_FILE_NOT_FOUND; }
            @Override public CharSequence getDescription() { return "Not found"; }
        });
        pageFinished(web);
        assertEquals(List.of("loaded"), events);
    }

    @Test
    public void opensALinkOfTheAdInTheSdksBrowserAndComesBack() throws Exception {
        pageFinished(load("<html><body><script src=\"mraid.js\"></script>Ad</body></html>"));
        assertEquals("application/javascript", ad.mraidView.loadMraidScript().getMimeType());
        ad.mraidView.handleCommand("open", List.of(server.url() + "/offer"));   // what mraid.open sends

        Intent started = shadowOf(host).getNextStartedActivity();
        ActivityController<InterstitialWebActivity> controller =
                Robolectric.buildActivity(InterstitialWebActivity.class, started).setup();
        InterstitialWebActivity browser = controller.get();
        assertEquals(server.url() + "/offer", shadowOf(browser.webView).getLastLoadedUrl());
        assertNotNull(browser.closeButton.getDrawable());
        assertTrue(ad.isActionInProgress());

        browser.closeButton.performClick();
        assertTrue(browser.isFinishing());
        controller.destroy();
        assertEquals(List.of("loaded", "action finished"), events);
    }

    @Test
    public void readsTheCreativeIdFromTheHtmlThatThePageReports() throws Exception {
        ShadowWebView web = load("<html><body>Ad</body></html>");
        MRAIDWebView.JsBridge bridge = (MRAIDWebView.JsBridge) web.getJavascriptInterface("SASIA_MRAID");
        bridge.receiveInnerHTML("<a href=\"x/FCID=5821;y\">Ad</a>");
        pageFinished(web);
        assertEquals(List.of("loaded"), events);
        assertEquals(Integer.valueOf(5821), ad.fcid());

        events.clear();
        load("<html><body>House ad</body></html>");
        bridge.receiveInnerHTML("<a href=\"x/FCID=-1\">House ad</a>");
        pageFinished(web);
        assertEquals(List.of("closed", "default"), events);   // a new load closes the shown ad first
        assertTrue(ad.isDefaultLoaded());
        assertEquals(Integer.valueOf(0), ad.fcid());
    }

    @Test
    public void reportsAnAdServerErrorToTheDelegate() throws Exception {
        server.status = 404;
        load("no ad for this spot");
        assertEquals(List.of("failed 998 Ad server answered 404"), events);

        events.clear();
        server.status = 204;
        load("");
        assertEquals(List.of("failed 999 Ad html could not be loaded"), events);
    }
}
