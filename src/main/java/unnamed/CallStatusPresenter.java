/*
 * Drives a call status view from call events. Callers pass the current service type with
 * connecting and in-progress events, and that stored type decides whether the status line or a
 * bridging caption is shown. The view field must be assigned before any handler runs, because the
 * handlers write to it without checks. The ringing indicator depends on the conference feature
 * flag and on ratingEmpty, which RatingCheckCallback sets from outside. currentCallOptional
 * supplies the number for bridging captions and for unknown contacts.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.annimon.stream.Optional;
import com.elrefen.messenger.voip.core.VoipCallServiceType;

public final class CallStatusPresenter implements WeakListenerRegistry.Listener,
    AnimationCallbackHub.AnimationStateListener {

  public final Resources resources;
  private final RegionPhoneNumberFormatter nameFormatter;
  private final HiddenNumberChecker phoneNumberFormatter;
  public final AnimationCallbackHub serviceStateListener;
  public final Observers callStateStore;
  public final NetworkQualityMonitorScheduler callDisplayHelper;
  public final WeakListenerRegistry contactRepository;
  public final VoipFeatures networkChecker;

  /**
   * Null until the first connecting or in-progress event, so until then both bridging checks treat
   * the call as non-bridging.
   */
  public VoipCallServiceType callServiceType;
  public final SoundsAndFiltersProvider avatarLoader;

  public CallStatusView view;

  public Optional<PhoneNumber> currentCallOptional = Optional.empty();

  /**
   * Starts true, so the ringing indicator stays hidden until a rating check reports a non-empty
   * list.
   */
  boolean ratingEmpty = true;

  public CallStatusPresenter(Context context, Observers callStateStore,
                      NetworkQualityMonitorScheduler callDisplayHelper, AnimationCallbackHub serviceStateListener,
                      WeakListenerRegistry contactRepository, VoipFeatures networkChecker,
                      SoundsAndFiltersProvider avatarLoader, HiddenNumberChecker phoneNumberFormatter,
                      RegionPhoneNumberFormatter nameFormatter) {
    resources = context.getResources();
    this.callStateStore = callStateStore;
    this.callDisplayHelper = callDisplayHelper;
    this.serviceStateListener = serviceStateListener;
    this.contactRepository = contactRepository;
    this.networkChecker = networkChecker;
    this.avatarLoader = avatarLoader;
    this.phoneNumberFormatter = phoneNumberFormatter;
    this.nameFormatter = nameFormatter;
  }

  public void onCallConnecting(boolean muted, VoipCallServiceType callServiceType) {
    this.callServiceType = callServiceType;
    if (!muted) {
      showStatusMessage(resources.getString(R.string.call_status_connecting));
    }
    // Runs whether or not the message was shown, so in both cases the status area ends invisible
    // and ringing hidden.
    view.setStatusVisibility(View.INVISIBLE);
    view.hideRinging();
  }

  public void onCallInProgress(boolean inConference, boolean isMuted, VoipCallServiceType aServiceType) {
    callServiceType = aServiceType;
    // All four conditions must hold: conference enabled, a non-empty rating list, isMuted true and
    // inConference true. If any one is false, ringing is hidden.
    if (networkChecker.isConferenceEnabled() && !ratingEmpty && isMuted && inConference) {
      view.showRinging();
    } else {
      view.hideRinging();
    }
  }

  @Override public void onAnimationStart() {
  }

  @Override public void onAnimationEnd() {
    showStatusMessage(resources.getString(R.string.call_status_connecting));
  }

  public void showEndedStatus() {
    resetControls();
    // This is the text for every end reason other than the two handled below. A null endReason
    // would throw when switched on.
    int statusId = R.string.call_status_ended;
    switch (callStateStore.data.endReason) {
      case DROPPED:
        statusId = R.string.call_status_dropped;
        break;
      case NOT_ESTABLISHED:
        statusId = R.string.call_status_not_established;
        break;
    }
    view.setStatusText(resources.getString(statusId));
  }

  private void updateBridgingInfo() {
    // Example: type BRIDGING with a current number whose phone type gives "mobile" shows the
    // caption "mobile...". Any other combination hides the bridging line.
    if (VoipCallServiceType.BRIDGING.equals(callServiceType) && currentCallOptional.isPresent()) {
      view.setBridgingVisibility(View.VISIBLE);
      final String phoneNumberType = currentCallOptional.get().phoneType.getType();
      final String bridgingTranscription = phoneNumberType + "...";
      view.setBridgingText(bridgingTranscription);
    } else {
      view.setBridgingVisibility(View.INVISIBLE);
    }
  }

  /**
   * Order matters: first the color and contact info are set, then showOptionalStatus picks text or
   * a hidden secondary area, then the bridging line is updated to match.
   */
  public void showStatusMessage(String status) {
    view.setStatusColor(resources.getColor(R.color.mint_transparent));
    hideSecondaryControls();
    showOptionalStatus(status);
    updateBridgingInfo();
  }

  public void hideSecondaryControls() {
    view.hideContactInfo();
    view.showContactInfo();
  }

  public void updateContactInfo(ConversationParticipant contact) {
    // The fallback applies only to an unknown contact that is neither a phone-book list nor from
    // the address book, while a current call is known. Its name becomes the call's number passed
    // through the region formatter, with the unknown-contact avatar dimension.
    if (!(contact instanceof PhoneBookContactList) && currentCallOptional.isPresent()
        && !contact.isFromAddressBook() && contact.isUnknown()) {
      view.setContactName(nameFormatter.normalizeInput(currentCallOptional.get().getPhoneNumberString()));
      view.setAvatarSize(resources.getDimension(R.dimen.call_status_avatar_size_unknown_contact));
    } else {
      view.setContactName(contact.getName());
      view.setAvatarSize(resources.getDimension(R.dimen.call_status_avatar_size));
    }
    // The contact's status (its description) is the subtitle.
    view.setContactSubtitle(contact.getDescription());
  }

  /**
   * Returns the view to a neutral state: status and bridging lines hidden, secondary area visible,
   * white status color and no ringing.
   */
  public void resetControls() {
    view.hideContactInfo();
    view.setStatusVisibility(View.INVISIBLE);
    view.setBridgingVisibility(View.INVISIBLE);
    view.setSecondaryVisibility(View.VISIBLE);
    view.showContactInfo();
    view.setStatusColor(resources.getColor(R.color.white));
    view.hideRinging();
  }

  private void showOptionalStatus(String status) {
    // In a bridging call with a known number, the status text is left unchanged and the secondary
    // area hidden, since the bridging caption is shown instead.
    if (VoipCallServiceType.BRIDGING.equals(callServiceType) && currentCallOptional.isPresent()) {
      view.setSecondaryVisibility(View.INVISIBLE);
      return;
    }
    view.setStatusText(status);
    view.setSecondaryVisibility(View.VISIBLE);
  }

  public interface CallStatusView {

    void setAvatarSize(float aValue);

    void setDuration(long theTime);

    void showRinging();

    void hideRinging();

    void showContactInfo();

    void hideContactInfo();

    void setSecondaryVisibility(int secondaryVisibility);

    void setStatusVisibility(int statusVisibility);

    void setStatusColor(int white);

    void setBridgingVisibility(int bridgingVisibility);

    void setStatusText(String status);

    void setBridgingText(String bridgingText);

    void setContactName(String s);

    void setContactSubtitle(String s);
  }

}
