/*
 * Shows an ExpandContainer, which arrives as the params of setupLayout. It sets up the window,
 * attaches the container and uses the container's view as the content. After that, back presses,
 * configuration changes, start/stop activity state and destruction are passed to the container.
 */
package com.ralnoro.ia.android.sdk;

import android.content.res.Configuration;
import android.os.Bundle;

public class InterstitialActivity extends LaggingActivity {

    public ExpandContainer expandContainer = null;

    @Override
    public void setupLayout(Bundle state, Object params) {
        expandContainer = (ExpandContainer) params;

        // Window features must be requested before setContentView, so this setup comes before the
        // content is set.
        if (expandContainer.isFullScreen()) {
            getWindow().requestFeature(1);
            getWindow().addFlags(1024);
        } else
            getWindow().addFlags(256);

        expandContainer.attach(this);
        setContentView(expandContainer.getView(), expandContainer.getView().getLayoutParams());
    }

    @Override
    public void onBackPressed() {
        expandContainer.handleBackPress();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        expandContainer.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // expandContainer stays null until setupLayout assigns it.
        if (expandContainer != null)
            expandContainer.destroy();
    }

    @Override
    public void onStart() {
        expandContainer.setActive(true);
        super.onStart();
    }

    @Override
    public void onStop() {
        expandContainer.setActive(false);
        super.onStop();
    }
}
