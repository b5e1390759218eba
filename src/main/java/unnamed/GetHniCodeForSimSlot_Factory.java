/*
 * Builds GetHniCodeForSimSlot for dagger. Every get call asks the Context provider for a value and
 * returns a new instance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class GetHniCodeForSimSlot_Factory implements Factory<GetHniCodeForSimSlot> {
  private final Provider<Context> context;

  private GetHniCodeForSimSlot_Factory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public GetHniCodeForSimSlot get() {
    return new GetHniCodeForSimSlot(context.get());
  }

  public static GetHniCodeForSimSlot_Factory create(Provider<Context> context) {
    return new GetHniCodeForSimSlot_Factory(context);
  }
}
