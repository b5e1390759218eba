package unnamed;

import kotlin.jvm.functions.Function1;

/** Starts a storage level of a repository: a storage with the mapping of its elements to the domain. */
public final class NavigationOps {
    private NavigationOps() {
    }

    public static <T_REPOSITORY, T_STORAGE, T_FAIL, FILTER> StorageLevelBuilder<T_REPOSITORY, T_STORAGE, T_FAIL, FILTER> map(
            FilterableStorage<T_STORAGE, T_FAIL, FILTER> storage, Function1<? super T_STORAGE, ? extends T_REPOSITORY> toDomain) {
        return new StorageLevelBuilder<>(storage, toDomain);
    }
}
