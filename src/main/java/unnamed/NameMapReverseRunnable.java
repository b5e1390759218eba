/*
 * Deferred task that reverses a name mapping on the incoming shared elements. For each view with a
 * transition name, it finds the first map entry whose value equals that name and renames the view
 * to that entry's key.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

final class NameMapReverseRunnable implements Runnable {
    final /* synthetic */ SharedElementTransition2 transition;
    final /* synthetic */ ArrayList val$inSharedElements;
    final /* synthetic */ Map val$nameMap;

    NameMapReverseRunnable(SharedElementTransition2 transition, ArrayList arrayList, Map map) {
        this.transition = transition;
        this.val$inSharedElements = arrayList;
        this.val$nameMap = map;
    }

    @Override
    public final void run() {
        int count = this.val$inSharedElements.size();
        int i = 0;
        while (i < count) {
            View view = (View) this.val$inSharedElements.get(i);
            String autoNameValue = ViewCompat.getTransitionName(view);
            // Views without a transition name are skipped and keep their null name.
            if (autoNameValue != null) {
                // Look up the key whose value is the current name
                String key = null;
                Iterator it = this.val$nameMap.entrySet().iterator();
                aux:
                {
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        if (autoNameValue.equals(entry.getValue())) {
                            key = (String) entry.getKey();
                            break aux;
                        }
                    }
                }
                // If no entry matches, key stays null and the view's name is cleared. Example:
                // with the map {a=b}, a view named b becomes a, and a view named c becomes null.
                ViewCompat.setTransitionName(view, key);
            }
            i++;
        }
    }
}
