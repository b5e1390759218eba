package unnamed;

/**
 * Gives callers the ContactsAccount through getAccount.
 */
public interface AccountProvider {
    ContactsAccount getAccount();
}
