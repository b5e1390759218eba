package unnamed;

import java.util.List;

/**
 * Other forms of a number under which the same contact may be found in a search.
 */
public interface SearchMsisdnsProvider {
    List<String> getSearchMsisdns(String msisdn);
}
