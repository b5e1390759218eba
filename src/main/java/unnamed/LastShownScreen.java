package unnamed;

/**
 * The name of the screen that was tracked last; ScreenTransitionController stores it after each
 * screen change.
 */
public final class LastShownScreen {
    public String name = "";
}
