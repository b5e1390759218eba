package unnamed;

/**
 * Tells whether a call to a counterpart goes straight to the phone's own line: the app's own
 * (app-to-app) calls are off and a phone app can place it. Otherwise the call router sends it app
 * to app.
 */
public final class CallSessionTracker {

  private final VoipFeatures voipFeatures;
  private final CallLauncher callLauncher;

  public CallSessionTracker(VoipFeatures voipFeatures, CallLauncher callLauncher) {
    this.voipFeatures = voipFeatures;
    this.callLauncher = callLauncher;
  }

  public final boolean isCallable(CallCounterpart counterpart) {
    return !voipFeatures.isVoipCallingEnabled() && callLauncher.launchCall(counterpart);
  }
}
