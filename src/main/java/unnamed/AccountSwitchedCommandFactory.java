/*
 * Dagger factory that creates a new AccountSwitchedCommand on each get call, bound to whatever
 * Activity the provider returns at that time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Activity;

public final class AccountSwitchedCommandFactory implements Factory<AccountSwitchedCommand>
{
   private final Provider<Activity> activityProvider;

   public AccountSwitchedCommandFactory(Provider<Activity> activityProvider)
   {
      this.activityProvider = activityProvider;
   }

   @Override
   public final AccountSwitchedCommand get()
   {
      return new AccountSwitchedCommand((Activity)activityProvider.get());
   }
}
