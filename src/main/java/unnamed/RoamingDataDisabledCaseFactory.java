/*
 * Dagger factory for RoamingDataDisabledCase that keeps two providers and, on each get(), resolves
 * them and constructs a fresh case.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RoamingDataDisabledCaseFactory implements Factory<RoamingDataDisabledCase> {
  /**
   * Typed RoamingDataDisabledFeedback, the type the case uses to show its snackbar.
   */
  private final Provider<RoamingDataDisabledFeedback> roamingDataDisabledFeedbackProvider;

  private final Provider<TelephonyInfo> telephonyInfoProvider;

  private RoamingDataDisabledCaseFactory(
      Provider<RoamingDataDisabledFeedback> roamingDataDisabledFeedbackProvider,
      Provider<TelephonyInfo> telephonyInfoProvider) {
    this.roamingDataDisabledFeedbackProvider = roamingDataDisabledFeedbackProvider;
    this.telephonyInfoProvider = telephonyInfoProvider;
  }

  @Override
  public final RoamingDataDisabledCase get() {
    // Feedback first, telephony info second, as the RoamingDataDisabledCase constructor expects;
    // it throws if either value is null.
    return new RoamingDataDisabledCase(
        roamingDataDisabledFeedbackProvider.get(), telephonyInfoProvider.get());
  }

  public static RoamingDataDisabledCaseFactory create(
      Provider<RoamingDataDisabledFeedback> roamingDataDisabledFeedbackProvider,
      Provider<TelephonyInfo> telephonyInfoProvider) {
    return new RoamingDataDisabledCaseFactory(
        roamingDataDisabledFeedbackProvider, telephonyInfoProvider);
  }
}
