/*
 * Supplies the account-recovery entry point URL, or an empty Optional when none is available.
 */
package unnamed;

import com.annimon.stream.Optional;

public interface EntryPointProvider {
  Optional<String> getEntryPointUrl();
}
