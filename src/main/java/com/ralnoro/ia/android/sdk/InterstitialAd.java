package com.ralnoro.ia.android.sdk;

import android.content.Context;

/**
 * This is a view to display in-app interstitial ads.
 */
public class InterstitialAd extends AbstractAd {
    public InterstitialAd(final Context context) {
        super(context);
        // The view is detached and starts non-viewable with expand locked; it appears only through
        // show.
        if (super.mraidView != null) {
            super.mraidView.isViewable = false;
            super.mraidView.expandLocked = true;
            super.removeView(super.mraidView);
        }
    }

    /**
     * shows the ad
     */
    public void show() {
        super.mraidView.expandWithDialog(getParentActivity(), this);
    }
}
