/*
 * Collects parent-activity intents into an iterable list, using NavUtils to follow each activity's
 * declared parent.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.NavUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds a back stack of intents from the parent activities declared for a component.
 */
public final class IntentStackBuilder implements Iterable<Intent> {
    public final ArrayList<Intent> intents = new ArrayList<>();
    public final Context sourceContext;

    private IntentStackBuilder(Context context) {
        sourceContext = context;
    }

    public static IntentStackBuilder create(Context base) {
        return new IntentStackBuilder(base);
    }

    /**
     * Each parent is inserted at the list's size on entry, so the farthest ancestor ends up first;
     * e.g. C with parent B, and B with parent A, appends A then B after any existing intents. An
     * unknown component name is logged and rethrown as IllegalArgumentException, leaving any
     * parents already inserted in the list.
     */
    public final IntentStackBuilder addParentStack(ComponentName sourceActivityName) {
        final int insertAt = intents.size();
        try {
            Intent parent = NavUtils.getParentActivityIntent(sourceContext, sourceActivityName);
            while (parent != null) {
                intents.add(insertAt, parent);
                parent = NavUtils.getParentActivityIntent(sourceContext, parent.getComponent());
            }
            return this;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    @Deprecated
    public final Iterator<Intent> iterator() {
        return intents.iterator();
    }

    public interface IntentSupplier {
        Intent getIntent();
    }
}
