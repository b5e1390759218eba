/*
 * Holds the SearchNavigator given at construction, exposed as a public final field.
 */
package unnamed;

public final class OpenConversationFromSearchActionCommandProvider {
  public final SearchNavigator searchNavigator;

  public OpenConversationFromSearchActionCommandProvider(SearchNavigator searchNavigator) {
    this.searchNavigator = searchNavigator;
  }
}
