package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Numbers that count as special: exact values, and patterns each of which must match a whole number.
 */
public final class SpecialNumberConfig {
    private final Set<String> values;
    private final List<String> patterns;

    public SpecialNumberConfig(Set<String> values, List<String> patterns) {
        this.values = values;
        this.patterns = patterns;
    }

    public final Set<String> getValues() {
        return Collections.unmodifiableSet(values);
    }

    public final List<String> getPatterns() {
        return Collections.unmodifiableList(patterns);
    }
}
