/*
 * Renderer adapter for account list items, rendered through ContactDelegate and kept in a plain
 * list-backed collection.
 */
package unnamed;

import com.pedrogomez.renderers.ListAdapteeCollection;

public final class AccountListAdapter extends ParentAwareRendererAdapter<AccountListItem, Void>
{
   public AccountListAdapter(ContactDelegate contactDelegate)
   {
      super(contactDelegate, new ListAdapteeCollection<>());
   }
}
