/*
 * Dagger factory shared as one static instance; each get call returns a new
 * CodeConfigFromDtoMapper, which holds no state.
 */
package unnamed;

import dagger.internal.Factory;

public final class CodeConfigFromDtoMapperFactory implements Factory<CodeConfigFromDtoMapper> {

  private static final CodeConfigFromDtoMapperFactory INSTANCE = new CodeConfigFromDtoMapperFactory();

  public static CodeConfigFromDtoMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public final CodeConfigFromDtoMapper get() {
    return new CodeConfigFromDtoMapper();
  }
}
