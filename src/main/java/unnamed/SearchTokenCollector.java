/*
 * Adds each received string to the set given at construction, storing null as the empty string.
 */
package unnamed;

import java.util.Set;

final class SearchTokenCollector<T> implements Consumer2 {
    final Set searchTokens;

    @Override
    public void accept(Object obj) {
        String str = (String) obj;
        Set set = this.searchTokens;
        if (str == null) {
            str = "";
        }
        set.add(str);
    }

    SearchTokenCollector(Set set) {
        this.searchTokens = set;
    }
}
