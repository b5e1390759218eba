/*
 * Assigns the fragment's presenter, which onViewCreated needs set beforehand.
 */
package unnamed;

public final class ServiceCommsInjector {
    public static void injectPresenter(ServiceCommsFragment instance, PromiseLoginController
            presenter) {
        instance.presenter = presenter;
    }
}
