package unnamed;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone book's numbers as the contacts' lookups ask for them (ContactsNetworkModule hands it out as the
 * PhoneNumberCache): a number is known under itself and under the other forms a search finds the same contact
 * by (SearchMsisdnsProvider). It keeps no number of its own for a phone, so each phone shows its own msisdn.
 */
public final class PhoneNumberSource implements PhoneNumberCache {
    private final SearchMsisdnsProvider searchMsisdnsProvider;

    public PhoneNumberSource(SearchMsisdnsProvider searchMsisdnsProvider) {
        this.searchMsisdnsProvider = searchMsisdnsProvider;
    }

    @Override
    public Optional<String> findNumber(PhoneNumber phoneNumber) {
        return Optional.empty();
    }

    @Override
    public List<String> findNumbersByName(String searchValue) {
        List<String> numbers = new ArrayList<>();
        numbers.add(searchValue);
        numbers.addAll(searchMsisdnsProvider.getSearchMsisdns(searchValue));
        return numbers;
    }
}
