package unnamed;

/** How many wrong PIN or fingerprint tries, as text, the user has before logout (the UNLOCK_RETRY_COUNT tweak). */
public interface TweakUnlockRetrySource {
    String getRetryCountValue();
}
