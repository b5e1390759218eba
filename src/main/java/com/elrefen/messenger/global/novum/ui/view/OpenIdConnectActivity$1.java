/*
 * Forwards a WebView's navigation, page-load and error events to the activity's
 * OpenIdConnectViewModel. The view model's shouldOverrideUrl decides URL interception for both the
 * string and the request form of the callback. Load state lives in three values: webView's checked
 * flag marks loading, hasError marks a shown error, and hasPageError marks an error that came from
 * an HTTP status. Only main-frame failures change that state. Failures of other requests are
 * logged and otherwise ignored.
 */
package com.elrefen.messenger.global.novum.ui.view;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elrefen.commons.log.Logger;

import unnamed.OpenIdConnectViewModel;

final class OpenIdConnectActivity$1 extends WebViewClient {
    final OpenIdConnectActivity activity;

    OpenIdConnectActivity$1(OpenIdConnectActivity openIdConnectActivity) {
        this.activity = openIdConnectActivity;
    }

    /**
     * The request form reaches the view model only as its URL string, so both overloads share one
     * decision path.
     */
    @Override
    @TargetApi(21)
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return this.activity.viewModel.shouldOverrideUrl(webResourceRequest.getUrl().toString());
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        return this.activity.viewModel.shouldOverrideUrl(str);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        OpenIdConnectViewModel openIdConnectViewModel = this.activity.viewModel;
        Logger.d("OpenIdConnectViewModel", "onPageLoading");
        // Each new load clears both error flags. Without this, an old failure would keep blocking
        // title updates in the chrome client and the end-of-load reset below.
        openIdConnectViewModel.webView.setChecked(true);
        openIdConnectViewModel.hasError.set(false);
        openIdConnectViewModel.hasPageError = false;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        OpenIdConnectViewModel openIdConnectViewModel = this.activity.viewModel;
        Logger.d("OpenIdConnectViewModel", "onPageLoaded");
        // If an error was flagged during this load, the checked flag is left as the error path set
        // it, so the error state is not wiped when the failed page finishes.
        if (!openIdConnectViewModel.hasError.get()) {
            openIdConnectViewModel.webView.setChecked(false);
            openIdConnectViewModel.hasError.set(false);
            openIdConnectViewModel.hasPageError = false;
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        this.activity.viewModel.onPageError(i, str);
    }

    @Override
    @TargetApi(23)
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Images, scripts and frames inside the page are not main-frame requests, so their
        // failures are only logged.
        if (webResourceRequest.isForMainFrame()) {
            this.activity.viewModel.onPageError(webResourceError.getErrorCode(), webResourceError.getDescription().toString());
            return;
        }
        Log.d("OpenIdConnectActivity",
                "onReceivedError at non-main frame: " + webResourceRequest.getUrl().toString() + " "
                + webResourceError.getErrorCode() + " " + webResourceError.getDescription());
    }

    @Override
    @TargetApi(23)
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        // HTTP status errors are handled here instead of through onPageError. Because hasPageError
        // is set along with hasError, onReceivedTitle in the chrome client keeps updating the
        // title while this error is shown.
        if (webResourceRequest.isForMainFrame()) {
            OpenIdConnectViewModel openIdConnectViewModel = this.activity.viewModel;
            int statusCode = webResourceResponse.getStatusCode();
            String reasonPhrase = webResourceResponse.getReasonPhrase();
            Logger.d("OpenIdConnectViewModel", "onPageError: " + statusCode + " " + reasonPhrase);
            openIdConnectViewModel.webView.setChecked(false);
            openIdConnectViewModel.hasError.set(true);
            openIdConnectViewModel.hasPageError = true;
            return;
        }
        Log.d("OpenIdConnectActivity",
                "onReceivedHttpError at non-main frame: " + webResourceRequest.getUrl().toString() + " "
                + webResourceResponse.getStatusCode() + " " + webResourceResponse.getReasonPhrase());
    }
}
