package unnamed;

/** The module of the account bindings: the providers that bind the account classes hold it. */
public final class AccountModule {
}
