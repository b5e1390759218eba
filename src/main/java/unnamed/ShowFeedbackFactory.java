package unnamed;

/**
 * Yields IsDeviceCompatibleWithDiagnostic, not a feedback object.
 */
public final class ShowFeedbackFactory implements mdq<IsDeviceCompatibleWithDiagnostic> {
  private final mlg<IsApnIssueDiagnosticSupported> provider;

  private ShowFeedbackFactory(mlg<IsApnIssueDiagnosticSupported> provider) {
    this.provider = provider;
  }

  public static ShowFeedbackFactory create(mlg<IsApnIssueDiagnosticSupported> provider) {
    return new ShowFeedbackFactory(provider);
  }

  @Override
  public IsDeviceCompatibleWithDiagnostic get() {
    // New instance per call; provider queried each time.
    return new IsDeviceCompatibleWithDiagnostic(provider.get());
  }
}
