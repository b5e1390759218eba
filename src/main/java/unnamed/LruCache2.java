package unnamed;

import androidx.collection.LruCache;

/** The name HttpClient, TypefaceCompat and TimeFormatter give androidx's LruCache. */
public class LruCache2<K, V> extends LruCache<K, V> {
    public LruCache2(int maxSize) {
        super(maxSize);
    }
}
