/*
 * Callbacks a call screen implements to show, update, finish or remove a DisplayedCall and to
 * reflect call state, mute, speaker, video and service type; callers push state in and nothing is
 * returned.
 */
package unnamed;

import com.elrefen.messenger.voip.CallController;
import com.elrefen.messenger.voip.core.VoipCallServiceType;

public interface CallScreenView {
    void finishCall(DisplayedCall callSession);

    void removeCall(DisplayedCall callSession);

    void setCallState(CallController.VisualCallStateListener.UICallState uICallState);

    void setMuted(boolean muted);

    void setServiceType(VoipCallServiceType voipCallServiceType);

    void setSpeakerOn(boolean speakerOn);

    void setVideoOn(boolean videoOn);

    void showCall(DisplayedCall callSession);

    void showCallState(String title, CallController.VisualCallStateListener.UICallState uICallState);

    void updateCall(DisplayedCall callSession);
}
