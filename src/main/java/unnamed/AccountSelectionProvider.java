/*
 * Gives the id of the selected account, or an empty Optional when there is none.
 */
package unnamed;

import com.annimon.stream.Optional;

public interface AccountSelectionProvider {
    Optional<String> getSelectedAccountId();
}
