/*
 * Builds the bindable state for a call screen from a CallInfo and the contact selected on
 * NumberPriorityComparator. The constructor fills title, subtitle, contact name, avatar and four
 * ActionState rows once. The model registers itself with CallStateMonitor at construction and
 * keeps isIdle in step through onCallStateChanged; unbind takes it out of the monitor again. The
 * avatar name comes from ParticipantRepository, looked up by the contact's msisdn.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.annimon.stream.Optional;
import com.elrefen.messenger.voip.core.CallStateMonitor;

public final class CallViewModel implements CallStateMonitor.Listener {

    public final AnalyticsTrackerBoundProductD dispatcher;

    public ObservableField<AvatarViewModel> avatar = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<String> contactName = new ObservableField<>();
    public final MomentPhotoOpener actions;
    ObservableField<ContactInfo> contact = new ObservableField<>();
    public ObservableField<ActionState> callState = new ObservableField<>();
    private ObservableField<ActionState> stateBeta = new ObservableField<>();
    private ObservableField<ActionState> stateGamma = new ObservableField<>();
    private ObservableField<ActionState> stateDelta = new ObservableField<>();
    // True while no call is in progress
    private ObservableBoolean isIdle = new ObservableBoolean(true);
private final CallInfo callInfo;
    private final NumberPriorityComparator callDetails;
    private final CallStateMonitor callStateMonitor;
    private final AvatarInfoFactory avatarFactory;
    private final ParticipantRepository contactRepository;
    private final CallTracker settings;

    CallViewModel(CallInfo callInfo, NumberPriorityComparator callDetails, AvatarInfoFactory avatarFactory,
                  MomentPhotoOpener actions, CallStateMonitor callStateMonitor,
                  ParticipantRepository contactRepository, AnalyticsTrackerBoundProductD dispatcher,
                  CallTracker settings) {
        this.callInfo = callInfo;
        this.callDetails = callDetails;
        this.avatarFactory = avatarFactory;
        this.actions = actions;
        this.callStateMonitor = callStateMonitor;
        this.contactRepository = contactRepository;
        this.dispatcher = dispatcher;
        this.settings = settings;

        // The listener is added before isInCall is read, so isIdle starts from the monitor's
        // current state, and later changes arrive through onCallStateChanged.
        this.callStateMonitor.addListener(this);
        if (callStateMonitor.isInCall()) {
            isIdle.set(false);
        }

        Optional<ContactInfo> contact = Optional.ofNullable(callDetails.selectedNumber);
        contact.ifPresent(this::setContact);
        // With no selected contact, isIdle is cleared as well, the same result as being in a call.
        contact.executeIfAbsent(this::showCallControls);

        // The title is displayName when the call info is visible. Otherwise it is the contact's
        // number, falling back to displayName when there is no contact.
        if (callInfo.isVisible) {
            title.set(callInfo.displayName);
        } else {
            Optional<ContactInfo> contactxx = Optional.ofNullable(callDetails.selectedNumber);
            contactxx.ifPresent(this::setNameFromContact);
            contactxx.executeIfAbsent(() -> this.setTitleFromCall(callInfo));
        }

        // contactName is set only when the info is visible and a contact exists; when not visible,
        // subtitle gets displayName. With no contact, neither is set and both stay null.
        if (callInfo.isVisible && Optional.ofNullable(callDetails.selectedNumber).isPresent()) {
            contactName.set(Optional.ofNullable(callDetails.selectedNumber).get().number);
        } else {
            Optional.ofNullable(callDetails.selectedNumber).ifPresent(contact2 -> this.setSubtitle(callInfo, contact2));
        }
        // The contact's own avatar is only used when it may be shown; otherwise a placeholder is built
        if ((Optional.ofNullable(callDetails.selectedNumber).isPresent() && Optional.ofNullable(callDetails.selectedNumber).get().isVerified) ||
                !callInfo.hasId || callInfo.hasUserId && !Optional.ofNullable(callDetails.selectedNumber).isPresent()) {
            // When this branch runs with no contact, or the repository finds no participant, str
            // is null and the build matches the else branch.
            String str = Optional.ofNullable(callDetails.selectedNumber)
                    .flatMap(this::lookupDisplayName)
                    .orElse(null);
            AvatarViewModel avatarViewModel = AvatarInfoFactory.fromUrl(str, callInfo.displayName).build();
            avatar.set(avatarViewModel);
        } else {
            avatar.set(AvatarInfoFactory.fromUrl(null, callInfo.displayName).build());
        }

        // The rows are copied once here; later changes on callDetails do not reach these fields.
        callState.set(callDetails.lastRow);
        stateBeta.set(callDetails.firstRow);
        stateGamma.set(callDetails.secondRow);
        stateDelta.set(callDetails.thirdRow);

    }

    private void setContact(ContactInfo contact) {
        this.contact.set(contact);
    }

    private void showCallControls() {
        isIdle.set(false);
    }

    private void setNameFromContact(ContactInfo contact) {
        this.title.set(contact.number);
    }

    private void setTitleFromCall(CallInfo callInfo) {
        title.set(callInfo.displayName);
    }

    private void setSubtitle(CallInfo callInfo, ContactInfo contact) {
        subtitle.set(callInfo.displayName);
    }

    private Optional<String> lookupDisplayName(ContactInfo contactInfo) {
        return contactRepository
                .findSyncByMsisdn(contactInfo.msisdn)
                .map(CallViewModel::extractName);
    }

    private static String extractName(ConversationParticipant contact) {
        return contact.getName();
    }

    public final void unbind() {
        // This takes the model out of the monitor's observers collection, which the constructor
        // joined through addListener.
        CallStateMonitor callStateMonitor = this.callStateMonitor;

        callStateMonitor.observers.remove(this);
    }

    public final ObservableField<ActionState> getCallState() {
        // When callState holds null, a fresh field holding HIDDEN is returned instead of callState
        // itself, so whatever binds to that result does not see later sets on callState.
        if (this.callState.get() != null) {
                return this.callState;

        }

        return new ObservableField<ActionState>(ActionState.HIDDEN);
    }

    @Override
    public final void onCallStateChanged(CallStateMonitor.State state) {
        // Any state other than IN_CALL marks the model idle.
        this.isIdle.set(state != CallStateMonitor.State.IN_CALL);
    }
}
