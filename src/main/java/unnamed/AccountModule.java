package unnamed;

/** The account module of the app component; the providers that name it build their objects themselves. */
public final class AccountModule {
}
