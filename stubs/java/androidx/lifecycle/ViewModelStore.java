// Stand-in for androidx.lifecycle:lifecycle-viewmodel's ViewModelStore (AAR only).
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class ViewModelStore {
    private final Map<String, ViewModel> map = new HashMap<>();

    final void put(String key, ViewModel model) {
        ViewModel old = map.put(key, model);
        if (old != null) {
            old.clear();
        }
    }

    final ViewModel get(String key) {
        return map.get(key);
    }

    public final void clear() {
        for (ViewModel vm : map.values()) {
            vm.clear();
        }
        map.clear();
    }
}
