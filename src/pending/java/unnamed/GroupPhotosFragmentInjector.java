/*
 * Assigns presenter, state and resources straight onto a GroupPhotosFragment's fields; each setter
 * overwrites any earlier value and performs no checks.
 */
package unnamed;

import com.elrefen.messenger.conversations.groupchat.profile.photos.GroupPhotosFragment;

public final class GroupPhotosFragmentInjector {
    public static void injectPresenter(GroupPhotosFragment fragment, GroupPhotosPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectState(GroupPhotosFragment fragment, GroupPhotosState state) {
        fragment.state = state;
    }

    public static void injectResources(GroupPhotosFragment fragment, ResourceWrapper resources) {
        fragment.resources = resources;
    }
}
