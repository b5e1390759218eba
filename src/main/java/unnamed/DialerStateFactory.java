package unnamed;

/**
 * Builds a new DialNumberViewHelper on every get call. Each of its four collaborators is pulled
 * fresh from its own provider at that moment.
 */
public final class DialerStateFactory implements mdq<DialNumberViewHelper> {
  private final mlg<PhoneNumberFormatter2> configProvider;
  private final mlg<TextSizeFitter> textFitterProvider;
  private final mlg<DialNumberSearcher> controllerProvider;
  private final mlg<CursorController> cursorProvider;

  public DialerStateFactory(mlg<PhoneNumberFormatter2> configProvider, mlg<TextSizeFitter> textFitterProvider, mlg<DialNumberSearcher> controllerProvider, mlg<CursorController> cursorProvider) {
    this.configProvider = configProvider;
    this.textFitterProvider = textFitterProvider;
    this.controllerProvider = controllerProvider;
    this.cursorProvider = cursorProvider;
  }

  @Override
  public final DialNumberViewHelper get() {
    // Argument order must match the DialNumberViewHelper constructor: formatter, fitter, searcher,
    // then cursor controller.
    return new DialNumberViewHelper(this.configProvider.get(), this.textFitterProvider.get(), this.controllerProvider.get(), this.cursorProvider.get());
  }
}
