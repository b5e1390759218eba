/*
 * Static setters that assign each injected dependency straight into the matching
 * ContactsListFragment field. presenter, adapterFactory, searchViewFactory and
 * optionsMenuDecorator are used from onViewCreated and menu creation onward, so they must be set
 * before then.
 */
package unnamed;

import com.elrefen.ui.feedback.FeedbackProvider;

public final class ContactsListFragmentInjector {
    /**
     * This presenter is bound in onViewCreated and receives every search term from the search
     * listener.
     */
    public static void injectPresenter(ContactsListFragment contactsListFragment, ContactsListPresenter contactsListPresenter) {
        contactsListFragment.presenter = contactsListPresenter;
    }

    public static void injectAdapterFactory(ContactsListFragment contactsListFragment, ContactRowAdapterFactory contactRowAdapterFactory) {
        contactsListFragment.adapterFactory = contactRowAdapterFactory;
    }

    public static void injectOptionsMenuDecorator(ContactsListFragment contactsListFragment, MenuItemStateRegistry menuItemStateRegistry) {
        contactsListFragment.optionsMenuDecorator = menuItemStateRegistry;
    }

    public static void injectSearchViewFactory(ContactsListFragment contactsListFragment, SearchBinderFactory searchBinderFactory) {
        contactsListFragment.searchViewFactory = searchBinderFactory;
    }

    public static void injectFeedbackProvider(ContactsListFragment contactsListFragment, FeedbackProvider feedbackProvider) {
        contactsListFragment.feedbackProvider = feedbackProvider;
    }

    public static void injectAnalyticsTracker(ContactsListFragment contactsListFragment, AnalyticsTrackerBoundProductD screenTransitionAnalyticsTrackerBoundProductD) {
        contactsListFragment.analyticsTracker = screenTransitionAnalyticsTrackerBoundProductD;
    }
}
