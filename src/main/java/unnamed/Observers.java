package unnamed;

import android.util.Base64;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.messenger.voip.constants.CallEndReason;
import com.elrefen.messenger.voip.constants.CallEndSubreason;
import com.elrefen.messenger.voip.domain.LastCallInfoData;
import java.nio.charset.StandardCharsets;

/**
 * The app's one store of the current and last call: the record of the last call, the command that
 * started it, the call filter chosen and the SIM to call from.
 */
public final class Observers {

    public LastCallInfoData data = new LastCallInfoData();
    public int filterId;
    public ActionCommand currentCommand;
    public ActionCommand pendingCommand;
    public SimExtra selectedSim;
    public ConversationParticipant remoteContact;
    /** Where a complete record of an ended call goes (the call engine reports it). */
    public Reporter reporter;

    public interface Reporter {
        void report(LastCallInfoData data);
    }

    /** The record's ids (initiator uid, own number) as they are reported; none stays none. */
    public static String encode(String value) {
        return value == null ? null : Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public final synchronized void setOriginCall(LastCallInfoData.OriginCall originCall) {
        data.originCall = originCall;
    }

    public final synchronized void setTrackerId(int trackerId) {
        data.trackerId = trackerId;
    }

    public final synchronized void setCallType(LastCallInfoData.CallType callType) {
        data.callType = callType;
    }

    public final synchronized void setEndReason(CallEndReason endReason) {
        data.endReason = endReason;
    }

    public final synchronized void setEndSubreason(CallEndSubreason endSubreason) {
        data.endSubreason = endSubreason;
    }

    /**
     * A new record for the next call; the origin already chosen for it stays.
     */
    public final synchronized void reset() {
        LastCallInfoData.OriginCall originCall = data.originCall;
        data = new LastCallInfoData();
        data.originCall = originCall;
    }

    public final synchronized void setDeviceAddress(String deviceAddress) {
        data.deviceAddress = deviceAddress;
    }

    public final synchronized void setConnectionState(int connectionState) {
        data.connectionState = connectionState;
    }

    public final synchronized void setActiveState(String activeState) {
        data.activeState = activeState;
    }

    public final synchronized void setDeviceName(String deviceName) {
        data.deviceName = deviceName;
    }

    public final synchronized void setDeviceType(int deviceType) {
        data.deviceType = deviceType;
    }

    public final synchronized void setStatus(String status) {
        data.status = status;
    }

    /** Reports the record of the call that has just ended. */
    public final synchronized void reportCallEnded() {
        reporter.report(data);
    }
}
