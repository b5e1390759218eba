/*
 * Read-only view of a cache: its directory, keys, creation and expiry dates.
 */
package unnamed;

import java.io.File;
import java.util.Date;
import java.util.Set;

public interface CacheState {

    File getCacheDir();
    Set<String> getKeys();
    Date getCreatedDate();
    Date getExpiryDate();
}
