package unnamed;

/**
 * Handed to StartViewModel with the login screen; the view model keeps it and calls nothing on it.
 */
public final class RegistrationRouter {
}
