/*
 * Holds a SystemUtils instance passed in at construction and exposes no methods.
 */
package unnamed;

import com.elrefen.messenger.util.SystemUtils;

public final class SystemUtilsHolder {

    private final SystemUtils systemUtils;

    public SystemUtilsHolder(SystemUtils systemUtils) {
        this.systemUtils = systemUtils;
    }
}
