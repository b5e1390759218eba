package unnamed;

/**
 * The debug tweak that switches the app to another server environment, named by its value.
 */
public interface ChangeEnvironment extends TweakAction {
}
