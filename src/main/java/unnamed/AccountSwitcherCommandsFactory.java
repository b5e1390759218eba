/*
 * Stateless Dagger factory shared as a single static instance; each get call returns a fresh
 * AccountSwitcherCommands, whose methods are static.
 */
package unnamed;

import dagger.internal.Factory;

public final class AccountSwitcherCommandsFactory implements Factory<AccountSwitcherCommands>
{

   private static final AccountSwitcherCommandsFactory INSTANCE = new AccountSwitcherCommandsFactory();

   public static AccountSwitcherCommandsFactory getInstance()
   {
      return INSTANCE;
   }

   @Override
   public final AccountSwitcherCommands get()
   {
      return new AccountSwitcherCommands();
   }
}
