/*
 * Starts the add-line flow by asking the account manager to reload the account.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class AddLineFlowImpl implements AddLineFlow {
    private final ActiveAccountManager accountManager;

    public AddLineFlowImpl(ActiveAccountManager accountManager) {
        this.accountManager = accountManager;
    }

    /**
     * Returns the manager's promise as it is, so its failure carries a SwitchResult.
     */
    @Override
    public final Promise<Void, SwitchResult, Void> start() {
        return this.accountManager.reloadAccount();
    }
}
