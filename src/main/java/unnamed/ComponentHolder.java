package unnamed;

/** What holds the app's component: the AppComponent itself (ComponentHolderProvider). */
public interface ComponentHolder {
}
