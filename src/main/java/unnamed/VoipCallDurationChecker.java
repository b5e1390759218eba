/*
 * Tests call durations against the call-rating minimum held in the current flags.
 */
package unnamed;

public final class VoipCallDurationChecker {

  private final VoipFeatures voipFeatures;

  public VoipCallDurationChecker(VoipFeatures voipFeatures) {
    this.voipFeatures = voipFeatures;
  }

  public boolean isDurationOverLimit(long duration) {
    // For example, a minimum of 30 needs a duration above 30000. When hasCallRating is off, every
    // duration gives false.
    return voipFeatures.flagsProvider.getFlags().hasCallRating && duration > (
        voipFeatures.flagsProvider.getFlags().callRatingMinimumCallDuration * 1000);
  }

  public boolean isCallOverLimit(CallRecord call) {
    // A null call counts as not over the limit.
    if (call != null) {
      return isDurationOverLimit(call.getDuration());
    }
    return false;
  }
}
