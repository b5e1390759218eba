package unnamed;

/** The name of the screen last tracked; ScreenTransitionController writes it on each screen change. */
public final class LastShownScreen {
    public String name;
}
