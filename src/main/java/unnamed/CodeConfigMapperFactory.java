/*
 * Dagger factory for CodeConfigMapper: one shared factory instance whose get() builds a new mapper
 * on every call.
 */
package unnamed;

import dagger.internal.Factory;

public final class CodeConfigMapperFactory implements Factory<CodeConfigMapper> {
  private static final CodeConfigMapperFactory INSTANCE = new CodeConfigMapperFactory();
  
  public static CodeConfigMapperFactory getInstance() {
    return INSTANCE;
  }
  
  public final CodeConfigMapper get() {
    return new CodeConfigMapper();
  }
}
