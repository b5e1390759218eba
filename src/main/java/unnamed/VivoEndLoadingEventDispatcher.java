package unnamed;

import kotlin.Unit;

/** The page's end of loading (its sendEndLoading). Nothing in the tree listens to it, so there is no one to tell. */
public final class VivoEndLoadingEventDispatcher {
    public void notifyChange(Unit event) {
    }
}
