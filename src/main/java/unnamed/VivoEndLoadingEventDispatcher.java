package unnamed;

import kotlin.Unit;

/**
 * The page's end of loading (its sendEndLoading), told to the VivoEndLoadingReceivers that wait on it. A receiver
 * registers when it starts, so an end of loading from before its start doesn't complete it.
 */
public final class VivoEndLoadingEventDispatcher extends ValueObservable<Unit> {
    public void register(ChangeObserver<Unit> observer) {
        observeWithoutReplay(observer);
    }

    public void unregister(ChangeObserver<Unit> observer) {
        removeObserver(observer);
    }
}
