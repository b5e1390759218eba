/*
 * Result of TestAccountsMapper, wrapping the mapped test-account item list.
 */
package unnamed;

public final class TestAccountsState {
   public ItemListState settings;
}
