/*
 * Static setters that put the presenter, permission helper, feedback provider and navigator into
 * EmptyCaseFragment's fields. They must run before onViewCreated binds the presenter.
 */
package unnamed;

import com.elrefen.ui.feedback.FeedbackProvider;

public final class EmptyCaseFragmentInjector {
    public static void injectPresenter(EmptyCaseFragment emptyCaseFragment, PhoneBookPermissionPresenter phoneBookPermissionPresenter) {
        emptyCaseFragment.presenter = phoneBookPermissionPresenter;
    }

    /**
     * requestContactsPermission checks and requests permissions through this helper.
     */
    public static void injectPermissionHelper(EmptyCaseFragment emptyCaseFragment, ContactsPermissions contactsPermissions) {
        emptyCaseFragment.contactsPermissions = contactsPermissions;
    }

    public static void injectFeedbackProvider(EmptyCaseFragment emptyCaseFragment, FeedbackProvider feedbackProvider) {
        emptyCaseFragment.feedbackProvider = feedbackProvider;
    }

    public static void injectNavigator(EmptyCaseFragment emptyCaseFragment, CallsNavigator callsNavigator) {
        emptyCaseFragment.callsNavigator = callsNavigator;
    }
}
