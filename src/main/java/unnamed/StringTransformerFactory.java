/*
 * Provides the StringTransformer binding by returning the T9KeypadConverter its provider yields,
 * so code that depends on StringTransformer receives that converter. Instances come only from
 * create, because the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StringTransformerFactory implements Factory<StringTransformer> {
  private final ProvidesModule module;

  private final Provider<T9KeypadConverter> t9KeypadConverterProvider;

  private StringTransformerFactory(
      ProvidesModule module, Provider<T9KeypadConverter> t9KeypadConverterProvider) {
    this.module = module;
    this.t9KeypadConverterProvider = t9KeypadConverterProvider;
  }

  public static StringTransformerFactory create(
      ProvidesModule module, Provider<T9KeypadConverter> t9KeypadConverterProvider) {
    return new StringTransformerFactory(module, t9KeypadConverterProvider);
  }

  @Override
  public final StringTransformer get() {
    // Each get call asks the provider again; a null result throws with this message instead of
    // being returned.
    return Preconditions.checkNotNull(t9KeypadConverterProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
