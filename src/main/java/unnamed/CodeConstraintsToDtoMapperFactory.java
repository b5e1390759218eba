/*
 * Dagger factory shared as one static instance; each get call returns a new
 * CodeConstraintsToDtoMapper, which holds no state.
 */
package unnamed;

import dagger.internal.Factory;

public final class CodeConstraintsToDtoMapperFactory implements Factory<CodeConstraintsToDtoMapper> {

  private static final CodeConstraintsToDtoMapperFactory INSTANCE = new CodeConstraintsToDtoMapperFactory();

  public static CodeConstraintsToDtoMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public final CodeConstraintsToDtoMapper get() {
    return new CodeConstraintsToDtoMapper();
  }
}
