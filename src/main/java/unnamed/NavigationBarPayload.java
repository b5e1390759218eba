package unnamed;

/** A web page's request to change the navigation bar: the bridge's name for UpdateNavigationBarDTO, which its handler reads. */
public final class NavigationBarPayload extends UpdateNavigationBarDTO {
}
