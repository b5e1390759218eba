/*
 * Feeds the WebView's page title and load progress into the activity's view model. Progress is
 * animated rather than copied. Each report cancels the animator held on the activity and starts a
 * new one, whose frames write into webView.progress, so the bar moves smoothly toward the reported
 * value.
 */
package com.elrefen.messenger.global.novum.ui.view;

import android.animation.ValueAnimator;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import unnamed.OpenIdConnectViewModel;

final class OpenIdConnectActivity$2 extends WebChromeClient {
    final OpenIdConnectActivity activity;

    OpenIdConnectActivity$2(OpenIdConnectActivity openIdConnectActivity) {
        this.activity = openIdConnectActivity;
    }

    @Override
    public final void onReceivedTitle(WebView webView, String str) {
        OpenIdConnectViewModel openIdConnectViewModel = this.activity.viewModel;
        // Titles are skipped while an error that did not come from an HTTP status is shown. A
        // title for which isNotHttpUrl returns false is replaced by an empty string.
        if (!openIdConnectViewModel.hasError.get() || openIdConnectViewModel.hasPageError) {
            if (!OpenIdConnectViewModel.isNotHttpUrl(str)) {
                str = "";
            }
            openIdConnectViewModel.webView.setTitle(str);
        }
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        int currentProgress = this.activity.viewModel.webView.progress.get();
        // The running animator is cancelled so that only one writes into progress. Example: at 60,
        // a report of 80 animates from 60 to 80, while a report of 60 or 30 animates from 0.
        if (this.activity.progressAnimator != null) {
            this.activity.progressAnimator.cancel();
        }
        // Restart from zero when the progress went backwards (a new page started loading)
        this.activity.progressAnimator = ValueAnimator.ofInt(new int[]{currentProgress >= i ? 0 : currentProgress, i});
        this.activity.progressAnimator.setInterpolator(this.activity.interpolator);
        this.activity.progressAnimator.addUpdateListener(this::updateProgress);
        this.activity.progressAnimator.start();
    }

    private void updateProgress(ValueAnimator valueAnimator) {
        Object obj = valueAnimator.getAnimatedValue();
        OpenIdConnectViewModel openIdConnectViewModel = this.activity.viewModel;
        // A null animated value is written as 0.
        int intValue = obj != null ? ((Integer) obj).intValue() : 0;
        openIdConnectViewModel.webView.progress.set(intValue);
    }
}
