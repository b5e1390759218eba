/*
 * Connects Android WebView callbacks to the shared WebBL state and to the URL routers. Page
 * lifecycle events pass the loaded URL to webBL.handleUrl, inject a page-loaded notification
 * script, and after each finished load run the presence check and the deferred history clearing.
 * Load errors either show webBL's error page or are only logged, depending on the frame and the
 * error. Navigation requests go through deep links, then internal protocol URLs, then external
 * protocol intents, and finally http or file URLs, which webBL decides on.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import com.elrefen.web.Status;
import com.elrefen.web.protocolurl.external.PermissionsToHandleExternalProtocol;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppWebViewClient extends WebViewClient {
	public static final Companion Companion = new Companion();
	private final ProtocolUrlRouter protocolUrlRouter;
	private final ExternalProtocolRouter externalProtocolRouter;
	private final ProcessDeepLinkFromAWebView processDeepLinkFromAWebView;
	private final WebBL webBL;
	private final UriParser uriParser;
	private final ProtocolUrlProvider protocolUrlProvider;

	public AppWebViewClient(ProtocolUrlRouter protocolUrlRouter, ExternalProtocolRouter externalProtocolRouter, ProcessDeepLinkFromAWebView processDeepLinkFromAWebView, WebBL webBL, UriParser uriParser, ProtocolUrlProvider protocolUrlProvider) {
		this.protocolUrlRouter = protocolUrlRouter;
		this.externalProtocolRouter = externalProtocolRouter;
		this.processDeepLinkFromAWebView = processDeepLinkFromAWebView;
		this.webBL = webBL;
		this.uriParser = uriParser;
		this.protocolUrlProvider = protocolUrlProvider;
	}

	@Override
	public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
		Logger.i("ElrefenWebViewClient", "onPageStarted  " + str);
		WebBL webBL = this.webBL;
		// URLs containing the pending URL are not handled again
		String pendingUrl = webBL.pendingUrl;
		// The match is a substring test, so a started URL that only extends the pending one, such
		// as the same address with a query added, is skipped too.
		if (pendingUrl != null && str.contains(pendingUrl)) {
			return;
		}
		// The boolean result of handleUrl is ignored here, unlike in shouldOverrideUrlLoading.
		webBL.handleUrl(str);
	}

	@Override
	public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
		Logger.i("ElrefenWebViewClient", "SSL error " + sslError.getUrl());
		// Cancelling stops the load for every kind of SSL error; there is no branch that proceeds.
		sslErrorHandler.cancel();
	}

	@Override
	public void onPageCommitVisible(WebView webView, String str) {
		Logger.i("ElrefenWebViewClient", "onPageCommitVisible  " + str);
		WebBL webBL = this.webBL;
		// The script is not injected when the current page options ask to skip the notification or
		// when the tracker already has pageLoaded set.
		if (!webBL.navigationState.getCurrentPage().getOptions().skipPageLoadedNotification && !webBL.pageLoadTracker.pageLoaded) {
			// Notifies the page load once the document has left the loading state
			webBL.webView.evaluateJavascript("document.readyState === 'loading' ? document.onreadystatechange = function () { "
					+ "elrefenWebView.notifyPageLoaded()" + "; } : "
					+ "elrefenWebView.notifyPageLoaded()" + ';', null);
		}
	}

	@Override
	public void onPageFinished(WebView webView, String str) {
		Logger.i("ElrefenWebViewClient", "onPageFinished  " + str);
		WebBL webBL = this.webBL;
		// This runs even when the page state is ERROR; all the steps below do not.
		webBL.webView.onPageFinished();
		if (webBL.pageState.status != Status.ERROR) {
			webBL.pendingUrl = null;
			PresenceChecker presenceChecker = webBL.presenceChecker;
			Function0<Unit> onSuccess = new WebBL.PresenceCheckSucceeded(webBL);
			Function0<Unit> onError = new WebBL.PresenceCheckFailed(webBL);
			// onSuccess is stored on the checker before branching so that the script callback can
			// reach it, while onError goes only to the delayed timeout runnable.
			presenceChecker.onSuccess = onSuccess;
			PresenceCheckConfig config = presenceChecker.configRepository.getConfig();
			if (presenceChecker.navigationState.requiresPresenceCheck() && config.enabled) {
				// The error callback runs unless the presence check answers in time
				presenceChecker.handler.postDelayed(new PresenceTimeoutRunnable(onError), config.timeoutMillis);
				presenceChecker.webView.evaluateJavascript("presenceCheck()", new PresenceChecker.PresenceCheckCallback(presenceChecker));
			} else {
				// With no check required, or the check disabled in config, success runs at once on
				// this call.
				onSuccess.invoke();
			}
			// History is cleared in two steps: a load that finds clearHistoryOnNextLoad set only
			// marks the clear as pending at the end, and the next finished load clears it. For
			// example, load A with clearHistoryOnNextLoad true and nothing pending skips clearing
			// and sets pending; load B clears and resets both flags, so the check below stays
			// false.
			if (webBL.navigationState.clearHistoryOnLoad || webBL.clearHistoryPending) {
				webBL.clearHistory();
				if (webBL.clearHistoryPending) {
					webBL.clearHistoryPending = false;
					webBL.navigationState.clearHistoryOnNextLoad = false;
				}
			}
			if (webBL.navigationState.clearHistoryOnNextLoad) {
				webBL.clearHistoryPending = true;
			}
		}
	}

	@Override
	public void onReceivedError(WebView webView, int i, String str, String str2) {
		String str3 = "ElrefenWebViewClient";
		Logger.e(str3, "Received legacy error loading " + str2 + ": " + i + ", " + str);
		// The legacy callback shows the error page for every error, without the frame filtering of
		// the newer overload.
		super.onReceivedError(webView, i, str, str2);
		this.webBL.showErrorPage();
	}

	@Override
	@TargetApi(23)
	public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
		Logger.e("ElrefenWebViewClient", "Http error loading " + (webResourceRequest != null ? webResourceRequest.getUrl() : null) + ": Error: " + (webResourceResponse != null ? Integer.valueOf(webResourceResponse.getStatusCode()) : null) + ", " + (webResourceResponse != null ? webResourceResponse.getReasonPhrase() : null));
		// HTTP status errors are only logged and never lead to the error page.
		super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
	}

	@Override
	@TargetApi(23)
	public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
		String str = "ElrefenWebViewClient";
		Logger.e(str, "Received error loading " + (webResourceRequest != null ? webResourceRequest.getUrl() : null) + ": Error: " + (webResourceError != null ? Integer.valueOf(webResourceError.getErrorCode()) : null) + ", " + (webResourceError != null ? webResourceError.getDescription() : null));
		super.onReceivedError(webView, webResourceRequest, webResourceError);
		// z starts true so that main-frame errors fall through to the error page without the
		// checks below.
		boolean z = true;
		if (webResourceRequest == null || !webResourceRequest.isForMainFrame()) {
			// Sub-frame errors only count as a host lookup failure (-2) of a GET for the current page URL
			if ((webView != null ? webView.getUrl() : null) != null) {
				String url = webView.getUrl();
				Uri requestUri;
				String requestUrl;
				if (webResourceRequest != null && (requestUri = webResourceRequest.getUrl()) != null) {
					requestUrl = requestUri.toString();
				} else {
					requestUrl = null;
				}
				// For example, a sub-frame GET for exactly the current URL that fails with code -2
				// keeps z true, while a POST, another URL, or any other code returns without the
				// error page.
				if (!Intrinsics.areEqual(url, requestUrl) || !Intrinsics.areEqual(webResourceRequest != null ? webResourceRequest.getMethod() : null, "GET") || webResourceError == null || webResourceError.getErrorCode() != -2) {
					z = false;
				}
			} else {
				// With no WebView or no current URL there is nothing to compare against, so no
				// error page is shown.
				z = false;
			}
			if (!z) {
				return;
			}
		}
		this.webBL.showErrorPage();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, final String str) {
		Logger.i("ElrefenWebViewClient", "shouldOverrideUrlLoading?:  " + str);
		// Deep links are checked first and take precedence over all the other routing below.
		if (this.processDeepLinkFromAWebView.invoke(UriParser.parse(str))) {
			return true;
		}
		// The prefix test is case-sensitive; if the router does not accept the URL, routing goes
		// on to the next checks.
		if (StringsKt.startsWith(str, "elrefen-internal", false) && this.protocolUrlRouter.route(new InternalUrlRequest(str), webView)) {
			return true;
		}
		if (super.shouldOverrideUrlLoading(webView, str)) {
			return true;
		}
		if (this.externalProtocolRouter.isExternalProtocol(str)) {
			return handleExternalProtocolUri(str, webView);
		}
		int i = 0;
		if (str.toLowerCase().startsWith("http") || str.toLowerCase().startsWith("file")) {
			i = 1;
		}
		if (i == 0) {
			return false;
		}
		return this.webBL.handleUrl(str);
	}

	/**
	 * Returns true once an activity has been started or the permission request has been made, and
	 * false when the router gives no intent or no activity can handle it.
	 */
	private final boolean handleExternalProtocolUri(final String str, WebView webView) {
		String str2 = "ElrefenWebViewClient";
		Intent createIntent = this.externalProtocolRouter.createIntent(str, webView.getContext());
		if (createIntent != null) {
			try {
				ExternalProtocolHandler matchingHandler = null;
				// The first handler in list order that accepts the URI decides the permissions
				// needed.
				for (ExternalProtocolHandler handler : this.externalProtocolRouter.handlers) {
					if (handler.canHandleUri(str)) {
						matchingHandler = handler;
						break;
					}
				}
				PermissionsToHandleExternalProtocol obj = matchingHandler != null ? matchingHandler.getPermissionsRequirement() : null;
				
				// A URI with no matching handler, or a handler with no requirement, is launched
				// directly with no permissions.
				if (obj == null) {
					obj = PermissionsToHandleExternalProtocol.NO_PERMISSIONS;
				}
				switch (obj) {
					case TEL_PERMISSIONS:
						WebBL webBL = this.webBL;
						// The intent goes to the CALL_PHONE permission request instead of being
						// started here, yet the method still returns true before the outcome is
						// known.
						webBL.permissionRequester.request(SystemPermissionRequestCode.CALL_PHONE, new WebBL.CallPhoneAction(webBL, createIntent));
						break;
					case NO_PERMISSIONS:
						webView.getContext().startActivity(createIntent);
						break;
				}
				return true;
			} catch (ActivityNotFoundException unused) {
				// With no activity for the intent, the exception is logged and the method falls
				// through to return false.
				Logger.e(str2, "Activity not found opening uri " + str);
			}
		}
		return false;
	}
    
    public static final class Companion {
        private Companion() {
        }
    }

}
