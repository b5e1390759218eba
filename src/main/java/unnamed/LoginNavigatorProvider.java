package unnamed;

/**
 * Handed to SignUpWithOAuthViewModel with the sign-up screen; the view model keeps it and calls nothing on it.
 */
public final class LoginNavigatorProvider {
}
