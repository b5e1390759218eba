/*
 * Dagger factory with one shared instance; each get builds a new TestAccountsMapper, which holds
 * no fields.
 */
package unnamed;

import dagger.internal.Factory;

public final class TestAccountsMapperFactory implements Factory<TestAccountsMapper> {
   private static final TestAccountsMapperFactory INSTANCE = new TestAccountsMapperFactory();

   public static TestAccountsMapperFactory getInstance() {
      return INSTANCE;
   }

   @Override
   public final TestAccountsMapper get() {
      return new TestAccountsMapper();
   }
}
