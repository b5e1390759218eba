package unnamed;

import java.util.ArrayList;

/**
 * The phone-number settings as the session's IP comms settings give them (NumberConfigFactory hands
 * this out as the NumberConfig): the special numbers are the session's emergency ones, exact values and
 * patterns (a special number is an emergency one to PhoneNumberTypeUtil and PhoneNumberValidator3).
 */
public final class NumberConfigSource implements NumberConfig {
    private final SessionStateProvider sessionState;

    public NumberConfigSource(SessionStateProvider sessionState) {
        this.sessionState = sessionState;
    }

    @Override
    public SpecialNumberConfig getSpecialNumberConfig() {
        CandidateList emergency = sessionState.getState().getCandidates().emergency;
        return new SpecialNumberConfig(emergency.values, new ArrayList<>(emergency.regexp));
    }
}
