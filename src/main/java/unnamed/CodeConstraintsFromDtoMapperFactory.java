/*
 * Dagger factory shared as one static instance; each get call returns a new
 * CodeConstraintsFromDtoMapper, which holds no state.
 */
package unnamed;

import dagger.internal.Factory;

public final class CodeConstraintsFromDtoMapperFactory implements Factory<CodeConstraintsFromDtoMapper> {

  private static final CodeConstraintsFromDtoMapperFactory INSTANCE = new CodeConstraintsFromDtoMapperFactory();

  public static CodeConstraintsFromDtoMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public final CodeConstraintsFromDtoMapper get() {
    return new CodeConstraintsFromDtoMapper();
  }
}
