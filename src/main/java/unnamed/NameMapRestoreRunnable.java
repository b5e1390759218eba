/*
 * Deferred task that renames each listed view by using its current transition name as a key into
 * the name map.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Map;

final class NameMapRestoreRunnable implements Runnable {
    final /* synthetic */ SharedElementTransition2 transition;
    final /* synthetic */ ArrayList val$views;
    final /* synthetic */ Map val$nameMap;

    NameMapRestoreRunnable(SharedElementTransition2 transition, ArrayList arrayList, Map map) {
        this.transition = transition;
        this.val$views = arrayList;
        this.val$nameMap = map;
    }

    @Override
    public final void run() {
        int count = this.val$views.size();
        int i = 0;
        while (i < count) {
            View view = (View) this.val$views.get(i);
            String currentName = ViewCompat.getTransitionName(view);
            // A view whose current name has no entry in the map gets null from get, so it loses
            // its transition name.
            ViewCompat.setTransitionName(view, (String) this.val$nameMap.get(currentName));
            i++;
        }
    }
}
