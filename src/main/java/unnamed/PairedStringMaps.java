/*
 * Two insertion-ordered string maps, mandatory and optional, that callers fill directly through
 * public fields.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PairedStringMaps {
    public final Map<String, String> mandatory = new LinkedHashMap<>();
    public final Map<String, String> optional = new LinkedHashMap<>();
}
