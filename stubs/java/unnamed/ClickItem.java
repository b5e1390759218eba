// Missing piece of hood (at.favre.lib.hood, the debug-page library, a copy partly in the tree with some
// types renamed into `unnamed`; not served by any registry), written from its callers.
package unnamed;

import android.view.View;

/** A button entry: a label and what a tap on it does. */
public final class ClickItem {
    public interface OnClick {
        void onClick(View view, ListItem<?> entry);
    }

    public final String title;
    public final OnClick action;

    public ClickItem(String title, OnClick action) {
        this.title = title;
        this.action = action;
    }
}
