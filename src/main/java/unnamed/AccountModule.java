package unnamed;

/** The accounts' module of the app component; the providers that name it build their objects themselves. */
public final class AccountModule {
}
