/*
 * Runs a two-step sync against the contacts API: a diff request with the result's count and an
 * empty hash list, then a commit with the count, device info and next token. A failed diff throws
 * SyncDiffException before any commit is sent. A successful commit response is mapped to a phone
 * book and cached when the mapping yields one, while a failed commit throws SyncCommitException.
 */
package unnamed;

import com.elrefen.contacts.network.ContactsApiClient;
import com.elrefen.contacts.stats.FailReason;
import com.elrefen.contacts.usecase.ioc.SyncCommitException;
import com.elrefen.contacts.usecase.ioc.SyncDiffException;

import java.util.Collections;

public final class PimSyncInteractor implements PimSyncExecutor {

	private ContactsSyncResult syncRequest;
	private final ContactsApiClient apiClient;
	private final AccountProvider deviceInfo;
	private final PhoneBookRepository contactsSink;
	private final ContactPhoneBookMapper scheduler;

	PimSyncInteractor(
	        ContactsApiClient apiClient,
            AccountProvider deviceInfo,
            PhoneBookRepository contactsSink,
            ContactPhoneBookMapper scheduler) {
		this.apiClient = apiClient;
		this.deviceInfo = deviceInfo;
		this.contactsSink = contactsSink;
		this.scheduler = scheduler;
	}

	@Override
	public final void executePimSync(
			ContactsSyncResult user,
			int phoneBird,
			int buildMode) throws SyncCommitException, SyncDiffException {
		// Stored on the instance before the requests are sent and left there afterwards.
		this.syncRequest = user;
		Either errorStringEither = apiClient.neo.submit(new SyncDiffRequest(syncRequest.count.get(), Collections.<ContactHash>emptyList()));
		if (errorStringEither.isLeft()){
			throw new SyncDiffException(
				"Error while doing PIMSync",
				FailReason.API_ERROR
			);
		}
		Either responseEither = apiClient.neo.submit(new SyncCommitRequest(syncRequest.count.get(), deviceInfo.getDeviceInfo(), syncRequest.nextToken.get()));
		if (responseEither.isRight()){
			// An empty mapping result caches nothing and still returns normally.
			ContactPhoneBookMapper.toPhoneBook((SyncCommitResponse) responseEither.getRight())
					.ifPresent(contactsSink::cacheEntry);
		} else {
			throw new SyncCommitException(
				"Error while doing PIMSync",
				FailReason.API_ERROR
			);
		}
	}
}
