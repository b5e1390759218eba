/*
 * Dagger factory for CodeRequestMapper: one shared factory instance whose get() builds a new
 * mapper on every call.
 */
package unnamed;

import dagger.internal.Factory;

public final class CodeRequestMapperFactory implements Factory<CodeRequestMapper> {
  private static final CodeRequestMapperFactory INSTANCE = new CodeRequestMapperFactory();
  
  public static CodeRequestMapperFactory getInstance() {
    return INSTANCE;
  }
  
  public final CodeRequestMapper get() {
    return new CodeRequestMapper();
  }
}
