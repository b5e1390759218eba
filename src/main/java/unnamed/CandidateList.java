package unnamed;

import java.util.Set;

/**
 * A group of special phone numbers (emergency or untraceable): exact numbers and patterns.
 */
public final class CandidateList {
    public final Set<String> values;
    public final Set<String> regexp;

    public CandidateList(Set<String> values, Set<String> regexp) {
        this.values = values;
        this.regexp = regexp;
    }
}
