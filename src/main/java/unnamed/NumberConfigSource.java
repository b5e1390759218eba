package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone-number settings as the session's IpComms settings last gave them: the special numbers are its special
 * phones, the emergency and the untraceable ones (exact values and whole-number patterns).
 */
public final class NumberConfigSource implements NumberConfig {
    private final SessionStateRepository sessionState;

    public NumberConfigSource(SessionStateRepository sessionState) {
        this.sessionState = sessionState;
    }

    @Override
    public SpecialNumberConfig getSpecialNumberConfig() {
        CandidateSet specialPhones = sessionState.getState().candidates;
        java.util.Set<String> values = new java.util.HashSet<>(specialPhones.emergency.values);
        values.addAll(specialPhones.untraceable.values);
        List<String> patterns = new ArrayList<>(specialPhones.emergency.regexp);
        patterns.addAll(specialPhones.untraceable.regexp);
        return new SpecialNumberConfig(values, patterns);
    }
}
