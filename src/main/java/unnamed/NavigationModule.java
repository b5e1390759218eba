package unnamed;

/**
 * The main screen's section navigation module, as NavigationStateProvider takes it: the provider builds the
 * section navigation logic itself and calls nothing of the module.
 */
public class NavigationModule {
}
