/*
 * Field-injection helpers for GroupNameFragment that assign the presenter, menu item registry and
 * screen tracker; the presenter must be set before onAttach, which dereferences it.
 */
package unnamed;

public final class GroupNameFragmentInjector {
    public static void injectPresenter(GroupNameFragment groupNameFragment, GroupNamePresenter presenter) {
        groupNameFragment.presenter = presenter;
        return;
    }

    public static void injectMenuHelper(GroupNameFragment groupNameFragment, MenuItemStateRegistry menuItemStateRegistry) {
        groupNameFragment.menuHelper = menuItemStateRegistry;
        return;
    }

    public static void injectScreenTracker(GroupNameFragment groupNameFragment, ScreenTransitionController screenTransitionController) {
        groupNameFragment.screenTracker = screenTransitionController;
        return;
    }
}
