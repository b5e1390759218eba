/*
 * Writes the presenter field of the fragment directly, replacing any presenter already set there.
 */
package unnamed;

public final class PresenterBinder {
    public static void bind(FeedbackListFragment instance, ScreenTransitionController screenController) {
        instance.presenter = screenController;
    }
}
