/*
 * Dagger-style factory that, despite its name, produces DialNumberViewHelper from four providers:
 * the region formatter, the text size fitter, the number searcher and the cursor controller.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DialerStateFactory implements Factory<DialNumberViewHelper> {
  private final Provider<RegionPhoneNumberFormatter> configProvider;
  private final Provider<TextSizeFitter> textFitterProvider;
  private final Provider<DialNumberSearcher> controllerProvider;
  private final Provider<CursorController> cursorProvider;

  public DialerStateFactory(Provider<RegionPhoneNumberFormatter> configProvider, Provider<TextSizeFitter> textFitterProvider, Provider<DialNumberSearcher> controllerProvider, Provider<CursorController> cursorProvider) {
    this.configProvider = configProvider;
    this.textFitterProvider = textFitterProvider;
    this.controllerProvider = controllerProvider;
    this.cursorProvider = cursorProvider;
  }

  @Override
  public final DialNumberViewHelper get() {
    // All four providers are queried on each get, and a new helper is built every time in that
    // constructor order.
    return new DialNumberViewHelper(this.configProvider.get(), this.textFitterProvider.get(), this.controllerProvider.get(), this.cursorProvider.get());
  }
}
