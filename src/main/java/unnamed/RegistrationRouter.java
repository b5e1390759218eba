package unnamed;

/**
 * Handed to LoginViewModel2 with the login screen; the view model keeps it and calls nothing on it.
 */
public final class RegistrationRouter {
}
