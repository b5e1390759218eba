package unnamed;

/**
 * The injector that a screen's component hands to the screen: it fills the screen's fields.
 */
public interface ComponentInstaller<T> extends Callback<T> {
}
