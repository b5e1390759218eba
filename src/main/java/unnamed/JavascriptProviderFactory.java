/*
 * Supplies JavascriptProvider objects through a stateless Factory: getInstance always returns one
 * shared factory, and each get call constructs a new provider.
 */
package unnamed;

import dagger.internal.Factory;

public final class JavascriptProviderFactory implements Factory<JavascriptProvider> {
  private static final JavascriptProviderFactory INSTANCE = new JavascriptProviderFactory();
  
  public static JavascriptProviderFactory getInstance() {
    return INSTANCE;
  }
  
  @Override
  public final JavascriptProvider get() {
    return new JavascriptProvider();
  }
}
