package unnamed;

import java.util.List;

import kotlin.Pair;

/**
 * One cached conversation on the cache viewer screen: its id, the header texts, and the
 * label/value pairs shown when the header is tapped.
 */
public final class CacheItemViewModel {
    public final String id;
    public final List<String> headers;
    public final List<Pair<String, String>> labelValues;

    public CacheItemViewModel(String id, List<String> headers, List<Pair<String, String>> labelValues) {
        this.id = id;
        this.headers = headers;
        this.labelValues = labelValues;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CacheItemViewModel)) {
            return false;
        }
        CacheItemViewModel item = (CacheItemViewModel) other;
        return id.equals(item.id) && headers.equals(item.headers) && labelValues.equals(item.labelValues);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
