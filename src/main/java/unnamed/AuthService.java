package unnamed;

/**
 * Handed to PromiseLoginController; the controller keeps it and calls nothing on it.
 */
public final class AuthService {
}
