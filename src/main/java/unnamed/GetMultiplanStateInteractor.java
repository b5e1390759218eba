package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.multiplan.MultiplanState;

import java.util.List;

/**
 * The multiplan state from the session's IP comms settings and the user's accounts: unknown while a
 * status is unknown; using an IP comms line when the session's own line has it; else whether the
 * user's other lines have IP comms, and whether one of them is among the accounts logged in here.
 */
public class GetMultiplanStateInteractor implements GetMultiplanState {
    private final SessionStateProvider sessionStateProvider;
    private final RecentAccountsSource ipCommsUserAccounts;

    public GetMultiplanStateInteractor(SessionStateProvider sessionStateProvider, RecentAccountsSource ipCommsUserAccounts) {
        this.sessionStateProvider = sessionStateProvider;
        this.ipCommsUserAccounts = ipCommsUserAccounts;
    }

    @Override
    public MultiplanState invoke() {
        return stateOf(sessionStateProvider.getState());
    }

    @Override
    @SuppressWarnings("unchecked")
    public Promise<MultiplanState, Exception, Void> asObservable() {
        return (Promise) sessionStateProvider.isReady().then(this::stateOf);
    }

    private MultiplanState stateOf(IpCommsSettings settings) {
        if (settings.isUnknown()) {
            return MultiplanState.UNKNOWN;
        }
        if (settings.isMobileEnabled()) {
            return MultiplanState.CURRENTLY_USING_IP_COMMS_LINE;
        }
        if (!settings.isOtherEnabled()) {
            return MultiplanState.HAS_NO_IPCOMMS_LINES;
        }
        List<UserAccount> accounts = ipCommsUserAccounts.executeSync();
        for (UserAccount account : accounts) {
            if (account.hasIpcomms()) {
                return MultiplanState.HAS_IPCOMMS_LINES_LOGGED_IN;
            }
        }
        return MultiplanState.HAS_IPCOMMS_LINES_NOT_LOGGED_IN;
    }
}
