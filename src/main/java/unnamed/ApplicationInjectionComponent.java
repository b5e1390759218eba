package unnamed;

/**
 * The app component as the IoC screens, receivers and workers see it
 * (com.elrefen.messenger.core.ioc.ApplicationInjectionComponent in the Kotlin metadata): the
 * builders of ActivityComponentFactory, which the app component implements under this name.
 */
public interface ApplicationInjectionComponent extends ActivityComponentFactory {
}
