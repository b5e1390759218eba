package unnamed;

public interface CallStartListener {
	/**
	 * Receives each call event's signaling message plus a boolean flag.
	 */
	public void onCallEvent(SignalingMessage notification, boolean fail);
}
