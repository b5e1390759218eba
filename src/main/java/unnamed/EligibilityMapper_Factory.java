/*
 * Dagger factory where create() returns one shared factory instance and each get() builds a new
 * EligibilityMapper.
 */
package unnamed;

import dagger.internal.Factory;

public final class EligibilityMapper_Factory implements Factory<EligibilityMapper> {

  private static final EligibilityMapper_Factory INSTANCE = new EligibilityMapper_Factory();

  @Override
  public EligibilityMapper get() {
    return new EligibilityMapper();
  }

  public static EligibilityMapper_Factory create() {
    return INSTANCE;
  }

}
