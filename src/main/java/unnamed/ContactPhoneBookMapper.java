package unnamed;

import com.annimon.stream.Optional;

public final class ContactPhoneBookMapper {
    /**
     * A null response, syncCommit or phoneBook throws inside the try, so the result is
     * Optional.empty() instead of an exception.
     */
    public static Optional<PhoneBook> toPhoneBook(SyncCommitResponse syncCommitResponse) {
        try {
            PhoneBook phoneBookSyncResult = syncCommitResponse.syncCommit.phoneBook;
            return Optional.of(
                new PhoneBook(
                    phoneBookSyncResult.id,
                    phoneBookSyncResult.isLocal,
                    phoneBookSyncResult.hash,
                    phoneBookSyncResult.name,
                    phoneBookSyncResult.description,
                    phoneBookSyncResult.updateTimestamp
                )
            );
        } catch (final Exception e) {
            return Optional.empty();
        }
    }
}
