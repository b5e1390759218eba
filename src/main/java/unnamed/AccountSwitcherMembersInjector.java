/*
 * Static setters that write the presenter and the adapter straight into the dialog's protected
 * fields during injection.
 */
package unnamed;

public final class AccountSwitcherMembersInjector
{
   public static void setViewModel(AccountSwitcherDialog injectionTarget, RecentConversationsPresenter viewModel) 
   {
      injectionTarget.viewModel = viewModel;
   }

   public static void setAdapter(AccountSwitcherDialog adapterInjectionTarget, AccountListAdapter adapter) 
   {
      adapterInjectionTarget.adapter = adapter;
   }
}
