/*
 * Two-step builder for StorageLevel. The constructor takes the storage and the storage-to-domain
 * mapper, and the and method supplies the reverse mapper and returns the finished level. No other
 * state is kept, so each call to and yields a new StorageLevel over the same storage.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StorageLevelBuilder<T_REPOSITORY, T_STORAGE, T_FAIL, FILTER>
{
	private final FilterableStorage<T_STORAGE, T_FAIL, FILTER> filterableStorage;
	private final Function1<T_STORAGE, T_REPOSITORY> toDomain;

	public final StorageLevel<T_REPOSITORY, T_STORAGE, T_FAIL, FILTER> and (Function1<? super T_REPOSITORY, ? extends T_STORAGE> toStorage)
	{
		return new StorageLevel<>(this.filterableStorage, this.toDomain, toStorage);
	}

	public StorageLevelBuilder (FilterableStorage<T_STORAGE, T_FAIL, FILTER> filterableStorage, Function1<? super T_STORAGE, ? extends T_REPOSITORY> toDomain)
	{
		this.filterableStorage = filterableStorage;
		this.toDomain = (Function1<T_STORAGE, T_REPOSITORY>) toDomain;
	}
}
