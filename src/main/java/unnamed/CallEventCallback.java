/*
 * Declares the callbacks for call details, call events keyed by call id (some also carry a
 * TangleIQ call type and a reason string), integer status changes per call, and key/value setting
 * changes.
 */
package unnamed;

import com.elrefen.voice.core.CallDetails;
import com.elrefen.voice.core.CallEvent;
import com.elrefen.xmpp.extensions.tangle.TangleIQ;

public interface CallEventCallback {
    void onCallDetails(CallDetails callDetails);

    void onCallEvent(CallEvent callEvent, String callId);

    void onCallEventWithType(CallEvent callEvent, String callId, TangleIQ.CallType callType);

    void onCallEventWithTypeAndReason(CallEvent callEvent, String callId, TangleIQ.CallType callType, String reason);

    void onSettingChanged(String key, String value);

    void onCallEnded(CallEvent callEvent, String callId);

    void onCallFailed(CallEvent callEvent, String callId);

    void onCallStarted(CallEvent callEvent, String callId);

    /**
     * The status is a plain int, and this interface puts no limit on its range of values.
     */
    void onStatusChanged(String callId, int status);
}
