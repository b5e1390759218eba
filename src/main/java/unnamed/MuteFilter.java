package unnamed;

/** Limits the mute state that a refresh applies; the plain refresh passes one that limits nothing. */
public interface MuteFilter {
}
