/*
 * Declares a store of TYPE elements that reads, writes and removes whole collections
 * asynchronously. Each call returns a promise that resolves with the result, or with Unit for
 * writes, or fails with FAIL_TYPE.
 */
package unnamed;

import com.elrefen.deferred.Promise;

import java.util.Collection;

import kotlin.Unit;

public interface FilterableStorage<TYPE, FAIL_TYPE, FILTER>
{
	Promise<Collection<TYPE>, FAIL_TYPE, Unit> getElements ();

	Promise<Unit, FAIL_TYPE, Unit> put (Collection<? extends TYPE> elements);

	Promise<Unit, FAIL_TYPE, Unit> delete (Collection<? extends TYPE> elements);

	final class DefaultImpls
	{
		// Builds a deferred that is already resolved with Unit
		public static <TYPE, FAIL_TYPE, FILTER> Promise<Unit, FAIL_TYPE, Unit> getStorageResolvedPromise (DeferredFactory factory)
		{
			Deferred deferred = factory.build().resolve(Unit.INSTANCE);
			return (Promise) deferred;
		}
	}
}
