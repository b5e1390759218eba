/*
 * Holds a map from Uri to path string whose equality and hash depend only on the key set, ignoring
 * values. For example, a map of u to "a" equals a map of u to "b".
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UriStringMap {
    public Map<Uri, String> entries = new HashMap();

    public UriStringMap() {
        this(new HashMap<>());
    }

    public UriStringMap(Map<Uri, String> map) {
        // The given map is copied, so later changes to it do not reach this instance.
        this.entries.putAll(map);
    }

    public final void put(Uri uri, String path) {
        this.entries.put(uri, path);
    }

    public final Set<Uri> keySet() {
        return this.entries.keySet();
    }

    private int size() {
        return this.entries.size();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UriStringMap uriStringMap = (UriStringMap) obj;
        // Equal sizes, plus every key of the other map being present here, means the key sets
        // match, because map keys are distinct.
        if (size() != uriStringMap.size()) {
            return false;
        }
        List arrayList = new ArrayList(keySet());
        Iterator it = new ArrayList(uriStringMap.keySet()).iterator();
        while (it.hasNext()) {
            if (!arrayList.contains((Uri) it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing only the key set keeps hashCode consistent with equals, which also ignores
        // values.
        return this.entries.keySet().hashCode();
    }
}
