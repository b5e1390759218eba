package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.messenger.voip.constants.CallEndReason;
import com.elrefen.messenger.voip.constants.CallEndSubreason;
import com.elrefen.messenger.voip.domain.LastCallInfoData;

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
    public Contact2 remoteContact;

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
}
