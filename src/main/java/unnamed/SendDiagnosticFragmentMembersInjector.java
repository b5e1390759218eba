/*
 * Sets the injected controller directly on the fragment's diagnosticPresenter field.
 */
package unnamed;

public final class SendDiagnosticFragmentMembersInjector {
  public static void injectDiagnosticPresenter(SendDiagnosticFragment instance,
      ProgressSyncController diagnosticPresenter) {
    instance.diagnosticPresenter = diagnosticPresenter;
  }
}
