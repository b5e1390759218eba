/*
 * Shared singleton Dagger factory whose get() returns a new StartFromProfileCommandFactory each
 * time, although that class has only a static create method and holds no state.
 */
package unnamed;

import dagger.internal.Factory;

public final class StartFromProfileCommandFactoryProvider implements Factory<StartFromProfileCommandFactory> {

  private static final StartFromProfileCommandFactoryProvider instance = new StartFromProfileCommandFactoryProvider();

  public static StartFromProfileCommandFactoryProvider getInstance() {
    return instance;
  }

  @Override
  public final StartFromProfileCommandFactory get() {
    return new StartFromProfileCommandFactory();
  }
}
