// Missing piece of hood (at.favre.lib.hood, the debug-page library, a copy partly in the tree with some
// types renamed into `unnamed`; not served by any registry), written from its callers.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Makes the view of a page entry and shows the entry's value in it. */
public interface ViewBinder<V> {
    void bind(V value, View view);

    View createView(ViewGroup root, LayoutInflater inflater);

    int getFlags();

    void onViewStateChanged(View view, int opcode, boolean visible);
}
