package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The highlighted settings the user has visited: each setting's id with the highlight key it had then. */
public final class UnlightedSettings {
    public final Map<String, String> settings = new HashMap<>();
}
