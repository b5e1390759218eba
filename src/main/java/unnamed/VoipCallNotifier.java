package unnamed;

/**
 * The call engine's notifier of a call's events (VoipCallNotifierProvider gives a new one each
 * time); WebRtcVoipClient keeps it and calls nothing on it.
 */
public final class VoipCallNotifier {
}
