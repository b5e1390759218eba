/*
 * Static setters that assign the presenter, toolbar lookup and event tracker to
 * PhoneBookFragment's fields. The presenter must be set before onViewCreated binds it.
 */
package unnamed;

public final class PhoneBookFragmentInjector {
    public static void injectPresenter(PhoneBookFragment phoneBookFragment, PhoneBookPresenter phoneBookPresenter) {
        phoneBookFragment.presenter = phoneBookPresenter;
    }

    public static void injectToolbarProvider(PhoneBookFragment phoneBookFragment, NavigatorLookup navigatorLookup) {
        phoneBookFragment.toolbarProvider = navigatorLookup;
    }

    public static void injectEventTracker(PhoneBookFragment phoneBookFragment, AnalyticsTrackerBoundProductD analyticsTrackerBoundProductD) {
        phoneBookFragment.eventTracker = analyticsTrackerBoundProductD;
    }
}
