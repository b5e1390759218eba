package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/** A tweak whose value is a map, read anew each time the page is drawn. */
public final class LazyMap {
    public final Function0<Map<String, String>> entrySupplier;

    public LazyMap(Function0<Map<String, String>> entrySupplier) {
        this.entrySupplier = entrySupplier;
    }
}
