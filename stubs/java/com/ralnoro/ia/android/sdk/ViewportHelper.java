// Missing piece of the interstitial ad SDK (com.ralnoro.ia.android.sdk, partly in the tree; not served
// by any registry), written from its callers in the tree.
package com.ralnoro.ia.android.sdk;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes and places for MRAID, which counts in density-independent pixels: the screen, the app's
 * content area (the largest an ad may grow) and a view's place, and their conversion to pixels.
 */
public class ViewportHelper {
    private final Activity activity;
    private final float density;

    public ViewportHelper(Activity activity) {
        this.activity = activity;
        this.density = activity.getResources().getDisplayMetrics().density;
    }

    /** The activity's content view, where a resized ad is laid over the app. */
    public ViewGroup getContainer() {
        return activity.findViewById(android.R.id.content);
    }

    public int toPixels(int dips) {
        return Math.round(dips * density);
    }

    public Rect getScreenRect() {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return toDips(new Rect(0, 0, metrics.widthPixels, metrics.heightPixels));
    }

    public Rect getMaxSizeRect() {
        ViewGroup container = getContainer();
        return container == null || container.getWidth() == 0 ? getScreenRect() : toDips(screenRect(container));
    }

    public Rect getWebViewRect(View view) {
        return toDips(screenRect(view));
    }

    /** A rectangle in dips on the screen, as pixels within the container. */
    public Rect toContainerRect(Rect dips) {
        ViewGroup container = getContainer();
        Rect origin = container == null ? new Rect() : screenRect(container);
        return new Rect(toPixels(dips.left) - origin.left, toPixels(dips.top) - origin.top,
                toPixels(dips.right) - origin.left, toPixels(dips.bottom) - origin.top);
    }

    private Rect screenRect(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    private Rect toDips(Rect pixels) {
        return new Rect(Math.round(pixels.left / density), Math.round(pixels.top / density),
                Math.round(pixels.right / density), Math.round(pixels.bottom / density));
    }
}
