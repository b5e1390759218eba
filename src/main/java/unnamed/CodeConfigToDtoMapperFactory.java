/*
 * Dagger factory shared as one static instance; each get call returns a new CodeConfigToDtoMapper,
 * which holds no state.
 */
package unnamed;

import dagger.internal.Factory;

public final class CodeConfigToDtoMapperFactory implements Factory<CodeConfigToDtoMapper> {

  private static final CodeConfigToDtoMapperFactory INSTANCE = new CodeConfigToDtoMapperFactory();

  public static CodeConfigToDtoMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public final CodeConfigToDtoMapper get() {
    return new CodeConfigToDtoMapper();
  }
}
