/*
 * Wraps a filters array in a modifiable list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SoundFilterList {

    public final List<SoundFilter> filters;

    public SoundFilterList(SoundFilter[] soundFilters) {
        // A null array yields an empty list; otherwise the array is cloned first, so the list
        // shares the elements but not the array.
        filters = new ArrayList<>(soundFilters != null ? soundFilters.length : 0);
        Collections.addAll(filters, soundFilters != null ? soundFilters.clone() : new SoundFilter[0]);
    }
}
