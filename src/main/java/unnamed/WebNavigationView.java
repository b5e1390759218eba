package unnamed;

/** The web section's fragment as ProvideWebNavigationViewFactory hands it out; nothing calls a member of it. */
public interface WebNavigationView {
}
