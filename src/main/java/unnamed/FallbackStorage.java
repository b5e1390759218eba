/*
 * Keeps data in an ordered array of storage levels and treats them as a chain: reads start at the
 * first level and fall back to later ones on failure, while writes and deletes run down the levels
 * one after another. Each chain method splits its list into a head level and the remaining tail,
 * works on the head, and recurses on the tail until one level is left. The public getAll, put and
 * delete take the single semaphore permit first and give it back only when the whole chain's
 * promise succeeds or fails, so such calls run one at a time.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import com.elrefen.deferred.Promise;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Semaphore;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FallbackStorage<TYPE, FAIL_TYPE, FILTER> {

    /**
     * Ordered from first asked to last; every chain walks this order, and at least one level is
     * needed because splitting a list calls get(0) on it.
     */
    private final StorageLevel<TYPE, ?, FAIL_TYPE, FILTER>[] levels;
    /**
     * One permit: a second getAll, put or delete blocks in acquire on its calling thread until the
     * earlier call's promise settles; the chain methods themselves never touch it.
     */
    public final Semaphore semaphore = new Semaphore(1);

    public FallbackStorage(StorageLevel<TYPE, ?, FAIL_TYPE, FILTER> ... storages) {
        this.levels = storages;
    }

    public final Promise<Collection<TYPE>, FAIL_TYPE, Unit> getAll() {
        try {
            semaphore.acquire();
            // getAll passes a null filter and the full level list; the release runs in whichever
            // of the two mappers matches the outcome, and each passes its value through unchanged.
            return Promises.mapBoth(getFiltered(null, ArraysKt.toList(levels)), ExecutionContext.Local.Immediate.INSTANCE,
                    new Function1<Collection<TYPE>, Collection<TYPE>>() {
                        @Override
                        public Collection<TYPE> invoke(Collection<TYPE> it) {
                            semaphore.release();
                            return it;
                        }
                    },
                    new Function1<FAIL_TYPE, FAIL_TYPE>() {
                        @Override
                        public FAIL_TYPE invoke(FAIL_TYPE error) {
                            semaphore.release();
                            return error;
                        }
                    });
        } catch (Throwable thrown) {
            // sneakyThrow always throws itself; the outer throw only lets the compiler see that
            // this branch ends, so an InterruptedException from acquire reaches the caller without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final Promise<Unit, FAIL_TYPE, Unit> put(Collection<? extends TYPE> elements) {
        try {
            semaphore.acquire();
            // Same locking as getAll: the permit stays held until the mapped putChain promise
            // succeeds or fails, not just until this method returns.
            return Promises.mapBoth(putChain(elements, ArraysKt.toList(levels)), ExecutionContext.Local.Immediate.INSTANCE,
                    new Function1<Unit, Unit>() {
                        @Override
                        public Unit invoke(Unit param1) {
                            semaphore.release();
                            return Unit.INSTANCE;
                        }
                    },
                    new Function1<FAIL_TYPE, FAIL_TYPE>() {
                        @Override
                        public FAIL_TYPE invoke(FAIL_TYPE error) {
                            semaphore.release();
                            return error;
                        }
                    });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Promise<Unit, FAIL_TYPE, Unit> delete(Collection<? extends TYPE> elements) {
        try {
            semaphore.acquire();
            // Deletes follow the same first-to-last level order as put, under the same permit.
            return Promises.mapBoth(deleteChain(elements, ArraysKt.toList(levels)), ExecutionContext.Local.Immediate.INSTANCE,
                    new Function1<Unit, Unit>() {
                        @Override
                        public Unit invoke(Unit param1) {
                            semaphore.release();
                            return Unit.INSTANCE;
                        }
                    },
                    new Function1<FAIL_TYPE, FAIL_TYPE>() {
                        @Override
                        public FAIL_TYPE invoke(FAIL_TYPE error) {
                            semaphore.release();
                            return error;
                        }
                    });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // On failure asks the lower levels and stores what they return in this level.
    public final Promise<Collection<TYPE>, FAIL_TYPE, Unit> getFiltered(final FILTER filter,
                                                                   List<? extends StorageLevel<TYPE, ?, FAIL_TYPE, FILTER>> list) {

        Pair<StorageLevel<TYPE, ?, FAIL_TYPE, FILTER>, List<StorageLevel<TYPE, ?, FAIL_TYPE, FILTER>>> levelTailPair = splitHeadAndTail(list);
        final StorageLevel<TYPE, ?, FAIL_TYPE, FILTER> level = levelTailPair.getFirst();
        final List<StorageLevel<TYPE, ?, FAIL_TYPE, FILTER>> rest = levelTailPair.getSecond();
        Promise<Collection<TYPE>, FAIL_TYPE, Unit> promise = level.getElements();
        // With no lower level left the head's promise is returned as is; otherwise only its
        // failure path gets a handler, which reads from the tail instead.
        return rest.size() == 0
                ? promise
                : Promises.flatMap(promise, ExecutionContext.Local.Immediate.INSTANCE, null, new Function1<FAIL_TYPE, Promise>() {
                    @Override
                    public Promise invoke(FAIL_TYPE error) {
                        // Example with levels A, B and C: A fails, so B and C are tried; B fails,
                        // so C's elements come back, one callback puts them into B and another
                        // puts them into A, filling the upper levels from the lowest one that
                        // answered.
                        return Promises.done(getFiltered(filter, rest), ExecutionContext.Local.Immediate.INSTANCE, new Function1<Collection<TYPE>, Unit>() {
                            @Override
                            public Unit invoke(Collection<TYPE> it) {
                                // The promise from this put is dropped, so nothing in this chain
                                // waits on the back-fill or sees its failure.
                                level.put(it);
                                return Unit.INSTANCE;
                            }
                        });
                    }
                }, 10);
    }

    // Writes to each level in turn once the previous one has succeeded.
    public final Promise<Unit, FAIL_TYPE, Unit> putChain(final Collection<? extends TYPE> elements,
                                                    List<? extends StorageLevel<TYPE, ?, FAIL_TYPE, FILTER>> list) {

        Pair<StorageLevel<TYPE, ?, FAIL_TYPE, FILTER>, List<StorageLevel<TYPE, ?, FAIL_TYPE, FILTER>>> levelTailPair = splitHeadAndTail(list);
        final StorageLevel<TYPE, ?, FAIL_TYPE, FILTER> level = levelTailPair.getFirst();
        final List<StorageLevel<TYPE, ?, FAIL_TYPE, FILTER>> rest = levelTailPair.getSecond();
        // No failure handler is passed to flatMap, so a failed put at this level has no step that
        // starts the tail.
        Promise<Unit, FAIL_TYPE, Unit> promise = level.put(elements);
        return rest.size() == 0
                ? promise
                : Promises.flatMap(promise, ExecutionContext.Local.Immediate.INSTANCE, new Function1<Unit, Promise>() {
                @Override
                public Promise invoke(Unit param1) {
                    // The same elements go to every level; recursion stops once the tail holds a
                    // single level.
                    return putChain(elements, rest);
                }
            }, null, 12);
    }

    // Deletes from each level in turn once the previous one has succeeded.
    public final Promise<Unit, FAIL_TYPE, Unit> deleteChain(final Collection<? extends TYPE> elements,
                                                       List<? extends StorageLevel<TYPE, ?, FAIL_TYPE, FILTER>> list) {

        Pair<StorageLevel<TYPE, ?, FAIL_TYPE, FILTER>, List<StorageLevel<TYPE, ?, FAIL_TYPE, FILTER>>> levelTailPair = splitHeadAndTail(list);
        final StorageLevel<TYPE, ?, FAIL_TYPE, FILTER> level = levelTailPair.getFirst();
        final List<StorageLevel<TYPE, ?, FAIL_TYPE, FILTER>> rest = levelTailPair.getSecond();
        // Mirrors putChain with delete in place of put, including the missing failure handler.
        Promise<Unit, FAIL_TYPE, Unit> promise = level.delete(elements);
        return rest.size() == 0
                ? promise
                : Promises.flatMap(promise, ExecutionContext.Local.Immediate.INSTANCE, new Function1<Unit, Promise>() {
                    @Override
                    public Promise invoke(Unit param1) {
                        return deleteChain(elements, rest);
                    }
                }, null, 12);
    }

    private static <T> Pair<T, List<T>> splitHeadAndTail(List<? extends T> list) {
        // For [A, B, C] this gives (A, [B, C]); for a one-element list the tail is empty, which is
        // what ends each recursion.
        return new Pair<T, List<T>>(list.get(0), CollectionsKt.drop(list, 1));
    }

    // Rethrows checked exceptions (such as an interrupted acquire) unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so a checked throwable passes the
        // compiler's checks; the cast is unchecked and does nothing at run time.
        throw (T) thrown;
    }
}
