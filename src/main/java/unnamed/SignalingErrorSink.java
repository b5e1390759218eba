package unnamed;

import com.elrefen.xmpp.XmppEvent;

/**
 * On timeout or failure, the sink posts a signaling error on the {@code eventSink}.
 */
public final class SignalingErrorSink implements TaskCallback {

    private final EventSink eventSink;

    private final String callId;

        public SignalingErrorSink(EventSink eventSink, String callId)
        {
        this.eventSink = eventSink;
        this.callId = callId;
    }

	public final void onTimeout() {
		reportError();
	}

	/**
	 * Success is silent, so only errors reach the event sink.
	 */
	public final void onSuccess() {
	}

	public final void onFailure() {
		reportError();
	}

	/**
	 * One error is posted per call, so repeated timeouts or failures post repeated errors.
	 */
	private void reportError() {
		eventSink.postError(new XmppEvent.VoipSignalingError(callId));
	}
}
