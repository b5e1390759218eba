/*
 * Holds a ViewGroup container together with a public, mutable position.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupHolder {
    private final ViewGroup container;
    public int position;

    public ViewGroupHolder(ViewGroup view) {
        container = view;
    }
}
