/*
 * Turns DebugSettings into a TestAccountsState whose item list holds one named item per test
 * account.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.Collection;

public final class TestAccountsMapper implements Mapper {
   @Override
   public final Object map(Object debugSettings) {
      return this.mapTestAccounts((DebugSettings)debugSettings);
   }

   @Override
   public final Collection mapAll(Collection debugSettings) {
      // Maps each element through mapTestAccounts into a new list; an element that is not
      // DebugSettings fails the cast.
      return (Collection)Stream.of(debugSettings).map(settings -> this.mapTestAccounts((DebugSettings)settings)).collect(Collectors.toList());
   }

   public final TestAccountsState mapTestAccounts(DebugSettings debugSettings) {
      ItemListState itemList = new ItemListState();

      // testAccounts and its list must be non-null, or this throws NullPointerException; list
      // order is kept.
      for (DebugSettings.TestAccount account : debugSettings.testAccounts.list) {
         NamedItem item = new NamedItem(account.id, account.title);
         itemList.items.add(item);
      }

      if (debugSettings.testAccounts.any) {
         itemList.changed = true;
      } else {
         itemList.changed = false;
      }

      TestAccountsState state = new TestAccountsState();
      state.settings = itemList;
      return state;
   }
}
