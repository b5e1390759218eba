package unnamed;

/**
 * The module that the account's providers are built with; they build their values themselves and
 * call nothing on it.
 */
public final class AccountModule {
}
