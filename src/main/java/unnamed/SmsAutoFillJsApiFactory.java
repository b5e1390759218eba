/*
 * Dagger factory for SmsAutoFillJsApi.DeferredHolder; the static method and get both return a new
 * holder on every call, so no holder is shared.
 */
package unnamed;

import dagger.internal.Factory;

import com.elrefen.messenger.global.novum.ui.SmsAutoFillJsApi;

public final class SmsAutoFillJsApiFactory implements Factory<SmsAutoFillJsApi.DeferredHolder> {

  private static final SmsAutoFillJsApiFactory INSTANCE = new SmsAutoFillJsApiFactory();

  public static SmsAutoFillJsApi.DeferredHolder createSmsAutoFillJsApi() {
    return new SmsAutoFillJsApi.DeferredHolder();
  }

  @Override
  public final SmsAutoFillJsApi.DeferredHolder get() {
    return new SmsAutoFillJsApi.DeferredHolder();
  }
}
