package unnamed;

/**
 * The call signalling's settings that JingleSignalingManager is given (as its signalingConfig); it
 * reads none of them.
 */
public final class WaitDuration {
}
