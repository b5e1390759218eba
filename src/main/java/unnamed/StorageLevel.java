package unnamed;

import com.elrefen.deferred.Promise;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StorageLevel<T_REPOSITORY, T_STORAGE, FAIL_TYPE, FILTER>
{
	private final FilterableStorage<T_STORAGE, FAIL_TYPE, FILTER> filterableStorage;
	public final Function1<T_STORAGE, T_REPOSITORY> toDomain;
	private final Function1<T_REPOSITORY, T_STORAGE> toStorage;

	public final Promise<Unit, FAIL_TYPE, Unit> put (Collection<? extends T_REPOSITORY> domainElements)
	{
		// domainElements is always a Collection, so the list is sized to its element count; 10 is
		// only the fallback for iterables without a size.
		Collection<T_STORAGE> storageElements = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(domainElements, 10));
		for (T_REPOSITORY element : domainElements)
			storageElements.add(this.toStorage.invoke(element));

		// Conversion is eager: every element passes through toStorage before storage is called, so
		// an exception from the mapper is thrown here instead of reaching the promise.
		return this.filterableStorage.put(storageElements);
	}

	public final Promise<Collection<T_REPOSITORY>, FAIL_TYPE, Unit> getElements ()
	{
		// Maps the stored elements back to domain elements once the storage promise resolves
		final class ToDomainMapper extends Lambda implements Function1
		{
			@Override
			public final Object invoke (Object o)
			{
				Collection<T_STORAGE> it = (Collection<T_STORAGE>) o;
				List<T_REPOSITORY> domainElements = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
				for (T_STORAGE element : it)
					domainElements.add(StorageLevel.this.toDomain.invoke(element));

				// toList copies the mapped elements, so the result is a list separate from the
				// working buffer.
				return CollectionsKt.toList(domainElements);
			}

			ToDomainMapper ()
			{
				super(1);
			}
		}
		return DeferredBinder.bind(this.filterableStorage.getElements(), (DeferredBinding.Mode) DeferredBinding.Mode.Default.INSTANCE, (Function1) new ToDomainMapper());
	}

	public final Promise<Unit, FAIL_TYPE, Unit> delete (Collection<? extends T_REPOSITORY> domainElements)
	{
		Collection<T_STORAGE> storageElements = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(domainElements, 10));
		for (T_REPOSITORY element : domainElements)
			storageElements.add(this.toStorage.invoke(element));

		// Uses the same eager conversion as put; an empty input still calls storage delete with an
		// empty list.
		return this.filterableStorage.delete(storageElements);
	}

	public StorageLevel (FilterableStorage<T_STORAGE, FAIL_TYPE, FILTER> filterableStorage, Function1<? super T_STORAGE, ? extends T_REPOSITORY> toDomain, Function1<? super T_REPOSITORY, ? extends T_STORAGE> toStorage)
	{
		this.filterableStorage = filterableStorage;
		// The casts drop the wildcards; a mapper that accepts a supertype or returns a subtype
		// still works when used through the narrowed type.
		this.toDomain = (Function1<T_STORAGE, T_REPOSITORY>) toDomain;
		this.toStorage = (Function1<T_REPOSITORY, T_STORAGE>) toStorage;
	}

}
