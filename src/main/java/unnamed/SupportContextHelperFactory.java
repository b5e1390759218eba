/*
 * Dagger factory that builds a new OpenPostSurveyActionCommand on each get call, resolving the
 * Context provider at that moment and not when the factory is built.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SupportContextHelperFactory implements Factory<OpenPostSurveyActionCommand> {
  private final Provider<Context> context;

  private SupportContextHelperFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public OpenPostSurveyActionCommand get() {
    return new OpenPostSurveyActionCommand(context.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory.
   */
  public static SupportContextHelperFactory create(Provider<Context> context) {
    return new SupportContextHelperFactory(context);
  }
}
