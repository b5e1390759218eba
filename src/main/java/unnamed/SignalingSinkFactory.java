/*
 * Creates a TaskCallback per call id that reports timeouts and failures for that call to one
 * shared event sink.
 */
package unnamed;

public final class SignalingSinkFactory {

	private final EventSink eventSink;

	public SignalingSinkFactory(EventSink eventSink) {
        this.eventSink = eventSink;
    }

	public final TaskCallback createSink(String callId) {
		return new SignalingErrorSink(eventSink, callId);
	}

}
