/*
 * Dagger factory that builds a new RandomIdGenerator on each get(), passing it whatever Random the
 * injected provider yields at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Random;

public final class RandomIdGeneratorFactory implements Factory<RandomIdGenerator> {

  private final Provider<Random> randomProvider;

  public RandomIdGeneratorFactory(Provider<Random> randomProvider) {
    this.randomProvider = randomProvider;
  }

  @Override
  public RandomIdGenerator get() {
    return new RandomIdGenerator(randomProvider.get());
  }
}
