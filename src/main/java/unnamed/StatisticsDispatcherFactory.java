/*
 * Stateless Dagger factory kept as one shared instance; each get call builds a new
 * StatisticsDispatcherImpl with its own empty set of registered containers.
 */
package unnamed;

import dagger.internal.Factory;

public final class StatisticsDispatcherFactory implements Factory<StatisticsDispatcherImpl> {
   private static final StatisticsDispatcherFactory instance = new StatisticsDispatcherFactory();

   public static StatisticsDispatcherFactory getInstance() {
      return instance;
   }

   @Override
   public final StatisticsDispatcherImpl get() {
      return new StatisticsDispatcherImpl();
   }
}
