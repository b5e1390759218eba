package unnamed;

/** A web page's request to change the navigation bar (its handler, UpdateNavigationBarMessageHandler, waits on WebBL). */
public final class NavigationBarPayload {
}
