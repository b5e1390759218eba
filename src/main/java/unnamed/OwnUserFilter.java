/*
 * Tells whether a user id belongs to someone other than the signed-in user, using a set filled
 * once at construction.
 */
package unnamed;

import com.annimon.stream.Optional;

import java.util.HashSet;
import java.util.Set;

public final class OwnUserFilter {

  private final Set<String> selfUserIds = new HashSet<>();

  public OwnUserFilter(AppPreferences preferences) {
    if (preferences.getCurrentUser().isPresent()) {
      selfUserIds.add(preferences.getCurrentUser().get().getUserId());
    }
  }

  public boolean isNotSelf(String value) {
    // A null id always counts as not self.
    return !Optional.ofNullable(value).isPresent() || !isSelf(value);
  }

  private boolean isSelf(String value) {
    return selfUserIds.contains(value);
  }
}
