// Missing piece of the interstitial ad SDK (com.ralnoro.ia.android.sdk, partly in the tree; not served
// by any registry), written from its callers in the tree.
package com.ralnoro.ia.android.sdk;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

/**
 * Shows an expanded ad's view full screen in an InterstitialActivity, with the SDK's close button
 * unless the ad draws its own, and reports the screen's events to its listener.
 */
public class ExpandContainer {
    public interface Listener {
        void onViewableChanged(boolean isViewable);

        void close();

        void onConfigurationChanged(Configuration newConfig);
    }

    public boolean showDefaultClose = true;
    private final View adView;
    private final Activity opener;
    private final Listener listener;
    private final Listener closeListener;
    private int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private Activity activity;
    private RelativeLayout root;
    private Button closeButton;

    public ExpandContainer(View adView, Activity opener, Listener listener, Listener closeListener) {
        this.adView = adView;
        this.opener = opener;
        this.listener = listener;
        this.closeListener = closeListener;
    }

    /** Starts the screen that shows the ad. */
    public void open() {
        LaggingActivity.launch(opener, InterstitialActivity.class, this);
    }

    public boolean isFullScreen() {
        return true;
    }

    public void attach(Activity activity) {
        this.activity = activity;
        applyOrientation(orientation);
    }

    public View getView() {
        if (root == null) {
            root = new RelativeLayout(adView.getContext());
            root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            root.setBackgroundColor(Color.BLACK);
            closeButton = new Button(adView.getContext());
            closeButton.setText("Close");
            closeButton.setOnClickListener(v -> close());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            closeButton.setLayoutParams(params);
        }
        if (adView.getParent() != root) {
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            root.addView(adView, 0, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (closeButton.getParent() == null) {
            root.addView(closeButton);
        }
        closeButton.setVisibility(showDefaultClose ? View.VISIBLE : View.GONE);
        return root;
    }

    public Activity getActivity() {
        return activity != null ? activity : opener;
    }

    public void applyOrientation(int orientation) {
        this.orientation = orientation;
        if (activity != null) {
            activity.setRequestedOrientation(orientation);
        }
    }

    public void setCustomClose(boolean showDefaultClose) {
        this.showDefaultClose = showDefaultClose;
        if (closeButton != null) {
            closeButton.setVisibility(showDefaultClose ? View.VISIBLE : View.GONE);
        }
    }

    /** The close button, the back key or the ad asks to close. */
    public void close() {
        closeListener.close();
    }

    public void handleBackPress() {
        close();
    }

    public void setActive(boolean active) {
        listener.onViewableChanged(active);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        listener.onConfigurationChanged(newConfig);
    }

    /** Takes the ad off the screen and finishes the screen. */
    public void hide() {
        Activity shown = activity;
        activity = null;
        if (root != null) {
            root.removeView(adView);
        }
        if (shown != null) {
            shown.finish();
        }
    }

    /** The screen went away without hide, so the ad leaves its expanded state. */
    public void destroy() {
        if (activity != null) {
            activity = null;
            closeListener.close();
        }
    }
}
