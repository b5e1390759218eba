/*
 * Stateless singleton Dagger factory whose get returns a new T9KeypadConverter, each with its own
 * buffer, on every call.
 */
package unnamed;

import dagger.internal.Factory;

public final class T9KeypadConverterFactory implements Factory<T9KeypadConverter> {
  private static final T9KeypadConverterFactory INSTANCE = new T9KeypadConverterFactory();

  public static T9KeypadConverterFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public final T9KeypadConverter get() {
    return new T9KeypadConverter();
  }
}
