package unnamed;

public final class AccountListAdapter extends ParentAwareRendererAdapter<AccountListItem, Void>
{
   public AccountListAdapter(ContactDelegate contactDelegate)
   {
      // The delegate renders the rows; the list starts empty.
      super(contactDelegate, new ElementList<>());
   }
}
