package unnamed;

/** Records that a screen was opened from an MVNO push notification (DeepLinkingActivity, after the read confirmation). */
public interface MvnoTokenTracker {
    void track();
}
