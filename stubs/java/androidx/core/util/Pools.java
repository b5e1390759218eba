// Stand-in for androidx.core:core's Pools (AAR only): the object pool types that the tree's
// DependencyGraph (a copy of coordinatorlayout's graph of dependent views) declares. Nothing takes
// from or gives back to a pool here, so the types carry no members beyond the constructor.
package androidx.core.util;

public final class Pools {
    private Pools() {
    }

    public interface Pool<T> {
    }

    public static class SimplePool<T> implements Pool<T> {
        public SimplePool(int maxPoolSize) {
        }
    }
}
