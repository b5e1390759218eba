/*
 * Query-and-filter lookup whose result arrives as a Promise of SortedContactList.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface ResultRequester {
   Promise<SortedContactList, Exception, Void> fetch(String query, ContactFilterOptions filterOptions);
}
