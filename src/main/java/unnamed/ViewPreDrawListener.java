/*
 * One-shot pre-draw listener: once the detail text has been laid out, it has the renderer set the
 * expand state, then unregisters itself so the work runs once per render.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewPreDrawListener implements android.view.ViewTreeObserver.OnPreDrawListener {
    final View view;
    final ViewTreeObserver viewTreeObserver;
    final EventRenderer renderer;

    public ViewPreDrawListener(View view, ViewTreeObserver viewTreeObserver, EventRenderer renderer) {
        this.view = view;
        this.viewTreeObserver = viewTreeObserver;
        this.renderer = renderer;
    }

    @Override
    public boolean onPreDraw() {
        EventRenderer.initializeExpandState(renderer);
        // The captured observer may no longer be alive; fall back to the view's current one
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        // Returning true lets the current frame draw as scheduled.
        return true;
    }
}
