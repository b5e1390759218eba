/*
 * Single-method action contract, implemented by MarkFiltersShownCommand.
 */
package unnamed;

public interface MarkFiltersShownAction {

    void execute();
}
