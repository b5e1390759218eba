/*
 * Reads the phone book from the backend. The async path hands off to the repository's own loader,
 * while the sync path submits a GetPhoneBookRequest through Neo and maps the returned DTO.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.contacts.stats.FailReason;
import com.elrefen.deferred.Promise;
import com.elrefen.phonebooks.domain.PhoneBookError;
import com.elrefen.phonebooks.domain.PhoneBookException;

public final class RemotePhoneBookSource implements PhoneBookSource {
    private final PhoneBookRepository repository;

    public RemotePhoneBookSource(PhoneBookRepository repository) {
        this.repository = repository;
    }

    @Override
    public Promise<Optional<PhoneBook>, PhoneBookError, Void> getPhoneBookAsync() {
        return repository.loadPhoneBook();
    }

    @Override
    public Optional<PhoneBook> getPhoneBook() throws PhoneBookException {
        // The Either is treated with Left as the failure side and Right as the response.
        final Either result = repository.phoneBookApi.neo.submit(new GetPhoneBookRequest());
        if (result.isLeft()) {
            // The Left value is dropped, so every failure is reported with the same message and
            // FailReason.API_ERROR.
            throw new PhoneBookException("Error doing getBackendPhoneBook request", FailReason.API_ERROR);
        } else {
            // A Right value that fails mapping yields Optional.empty(), not an exception.
            return PhoneBookMapper.toPhoneBook((PhoneBookDto) result.getRight());
        }
    }
}
