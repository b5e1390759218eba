/*
 * Contract for checking, adding and removing the device account that backs a session.
 */
package unnamed;

public interface AccountSessionManager {
    boolean hasAccount();

    boolean isRemoving();

    boolean addAccount(String str);

    void removeAccounts();
}
