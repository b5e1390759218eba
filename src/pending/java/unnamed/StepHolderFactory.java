/*
 * Dagger factory sharing one static instance via create; each get builds a new TicketRepository
 * with no dependencies.
 */
package unnamed;

import dagger.internal.Factory;

public final class StepHolderFactory implements Factory<TicketRepository> {
   private static final StepHolderFactory cachedValue = new StepHolderFactory();

   public static StepHolderFactory create() {
      return cachedValue;
   }

   @Override
   public final TicketRepository get() {
      return new TicketRepository();
   }
}
