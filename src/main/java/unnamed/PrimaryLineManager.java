/*
 * Loads the user's phone-line subscriptions and changes which line is primary. getPhoneLines
 * fetches all subscriptions, maps them to MsisdnSubscription values and stores the primary line's
 * msisdn in the account domain manager. changePrimaryLine asks the remote API to select a line,
 * stores that line's msisdn, renews session info with origin PRIMARY_LINE_SUBSCRIPTION_SET and
 * finally notifies session listeners. API failures become exceptions with fixed messages.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.login.network.GetSessionInfoFailedException;
import com.elrefen.statistics.analytics.SessionOrigin;

import java.util.Iterator;
import java.util.List;

public final class PrimaryLineManager {
    private final SettingsRemoteApi phoneLineService;
    private final ListenerRegistry sessionStore;
    private final ChatTokenProvider sessionInfoService;
    private final AccountDomainManager primaryLineStore;

    public PrimaryLineManager(SettingsRemoteApi phoneLineService,
                              ListenerRegistry sessionStore,
                              ChatTokenProvider sessionInfoService,
                              AccountDomainManager primaryLineStore) {
        this.phoneLineService = phoneLineService;
        this.sessionStore = sessionStore;
        this.sessionInfoService = sessionInfoService;
        this.primaryLineStore = primaryLineStore;
    }

    public final Promise<Void, Exception, Void> changePrimaryLine(MsisdnSubscription phoneLine) {
        PrimaryLineManager self = this;
        // An API failure is replaced with a RuntimeException naming the msisdn. A success pipes
        // into refreshAfterChange, so the returned promise settles only after the session renewal
        // and listener notification have finished.
        return this.phoneLineService.fetchOne(phoneLine.msisdn)
                .pipeFail((failure -> {
                    return self.toChangeError(phoneLine, failure);
                })).pipe((result -> {
            return self.refreshAfterChange(phoneLine, result);
        }));
    }

    /**
     * Runs as the last step of a primary-line change, so listeners are notified only after the
     * session info has been renewed; the value passes through untouched.
     */
    private Void refreshSession(Void done) {
        this.sessionStore.notifyListeners();
        return done;
    }

    public final Promise<List<MsisdnSubscription>, Exception, Void> getPhoneLines() {
        PrimaryLineManager self = this;
        // Success maps the subscriptions to lines, and failure maps the ApiError to a generic
        // Exception; the ApiError's details are not carried over.
        return this.phoneLineService.fetchAll().thenOrFail((subscriptions -> {
            return self.toPhoneLines(subscriptions);
        }), (failure -> {
            return self.toLoadError(failure);
        }));
    }

    private List<MsisdnSubscription> toPhoneLines(InternationalSubscriptions subscriptions) {
        // The API's subscription order is kept, so callers see lines in the same order the service
        // returned them.
        List<MsisdnSubscription> phoneLines = Stream.of(subscriptions.subscriptions).map(subscription -> { return toPhoneLine(subscription);}).collect(Collectors.toList());
        MsisdnSubscription primaryLine = null;
        Iterator<MsisdnSubscription> iterator = phoneLines.iterator();
        while (iterator.hasNext()) {
            MsisdnSubscription line = iterator.next();
            // The first line flagged primary wins; any later line flagged primary does not affect
            // the stored token.
            if (line.isPrimary) {
                primaryLine = line;
                break;
            }
        }
        // The token is stored before the list is returned, so the store already holds the primary
        // line when the promise resolves.
        this.primaryLineStore.setToken(primaryLine.msisdn);
        return phoneLines;
    }

    private static MsisdnSubscription toPhoneLine(SubscriptionDto subscription) {
        return new MsisdnSubscription(subscription.msisdn, subscription.isPrimary);
    }

    private Exception toLoadError(ApiError failure) {
        return new Exception("Failed getting phone line subscriptions");
    }

    private Promise refreshAfterChange(MsisdnSubscription phoneLine, EmptyApiResult result) {
        // The msisdn is stored before session renewal starts, so it stays stored even if the
        // renewal later fails.
        this.primaryLineStore.setToken(phoneLine.msisdn);
        PrimaryLineManager self = this;
        return this.sessionInfoService.renewSessionInfo(SessionOrigin.PRIMARY_LINE_SUBSCRIPTION_SET)
                .pipeFail((exception -> {
                    return toSessionError(exception);
                })).then((done -> {
            return self.refreshSession(done);
        }));
    }

    private Exception toChangeError(MsisdnSubscription phoneLine, ApiError failure) {
        return new RuntimeException("Failed trying to change phone line subscription to : " + phoneLine.msisdn);
    }

    /**
     * Only widens the declared type; the same GetSessionInfoFailedException instance reaches
     * callers and can still be checked for its type.
     */
    private static Exception toSessionError(GetSessionInfoFailedException exception) {
        return exception;
    }
}
