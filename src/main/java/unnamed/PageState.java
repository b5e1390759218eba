package unnamed;

/** The main screen's page state as its presenter holds it; nothing reads it yet. */
public final class PageState {
}
