/*
 * Turns a secure-session response into IpCommsSettings, converting the special-phone lists and
 * both subscription statuses into domain types. When the response has no special-phone config, the
 * candidates come from SessionStateRepository.getState, which may read the persisted copy. The
 * input is cast, so any object other than a GetSecureSessionResponse fails with
 * ClassCastException.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.ipcomms.domain.IpCommsStatus;
import com.elrefen.messenger.ipcomms.domain.SubscriptionStatus;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class IpCommsSettingsMapper extends AbstractMapper {
    private final SessionStateRepository sessionStore;

    @Override
    public final Object map(Object o) {
        GetSecureSessionResponse getSecureSessionResponse = (GetSecureSessionResponse) o;
        // Returned as this default-built instance when the response carries no ipComms block.
        IpCommsSettings ipCommsSettings = new IpCommsSettings();
        if (getSecureSessionResponse.ipComms != null) {
            // Without special phones in the response, the stored ones are kept
            final CandidateSet candidateSet = Optional.ofNullable(getSecureSessionResponse.ipComms.specialPhonesConfig)
                    .map(this::convertSpecialPhones)
                    .orElseGet(this::getCurrentSpecialPhones);
            SubscriptionStatus subscriptionStatus = toDomainStatus(getSecureSessionResponse.ipComms.userStatus);
            SubscriptionStatus domainStatus = toDomainStatus(getSecureSessionResponse.ipComms.otherStatus);
            IpCommsStatus fromValue = IpCommsStatus.fromValue(getSecureSessionResponse.ipComms.ipCommsStatus);
            ipCommsSettings = new IpCommsSettings(getSecureSessionResponse.ipComms.valid, candidateSet, subscriptionStatus, domainStatus, getSecureSessionResponse.ipComms.userToken, fromValue);
        }
        return ipCommsSettings;
    }

    public IpCommsSettingsMapper(SessionStateRepository sessionStateRepository) {
        this.sessionStore = sessionStateRepository;
    }

    private CandidateSet getCurrentSpecialPhones() {
        // Uses the repository's synchronous state, which loads from preferences and caches the
        // result if memory is empty.
        return this.sessionStore.getState().candidates;
    }

    private CandidateSet convertSpecialPhones(SpecialPhones specialPhones) {
        // A missing emergency or untraceable block becomes a CandidateList with two empty sets, so
        // the result never holds a null list from here.
        CandidateList candidateList = Optional.ofNullable(specialPhones.emergency).map(this::convertPhoneRules)
                .orElse(new CandidateList(Collections.emptySet(), Collections.emptySet()));
        CandidateList candidateList2 = Optional.ofNullable(specialPhones.untraceable).map(this::convertPhoneRules)
                .orElse(new CandidateList(Collections.emptySet(), Collections.emptySet()));
        return new CandidateSet(candidateList, candidateList2);
    }

    private CandidateList convertPhoneRules(PhoneRules phoneRules) {
        // The fixed values and the regexp patterns are converted separately, and each may be
        // absent on its own.
        return new CandidateList(toStringSet(Optional.ofNullable(phoneRules.values)), toStringSet(Optional.ofNullable(phoneRules.regexp)));
    }

    private static Set<String> toStringSet(Optional<List<String>> optional) {
        // A null list yields an empty immutable set. A present list is copied into a HashSet,
        // which drops duplicates and order, so ["a","a","b"] gives {"a","b"}.
        return optional.<Set<String>>map(HashSet::new).orElse(Collections.emptySet());
    }

    private static SubscriptionStatus toDomainStatus(com.elrefen.messenger.ipcomms.config.SubscriptionStatus subscriptionStatus) {
        // ENABLED and DISABLED map by name, and every other config constant becomes UNKNOWN. A
        // null status throws NullPointerException at the switch.
        switch (subscriptionStatus) {
            case ENABLED:
                return SubscriptionStatus.ENABLED;
            case DISABLED:
                return SubscriptionStatus.DISABLED;
            default:
                return SubscriptionStatus.UNKNOWN;
        }
    }
}
