/*
 * Holds one phone-number challenge: its challenge text, seed and timestamp, plus a token wrapped
 * so that a null token becomes an empty Optional.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class ChallengeData {
    public final String challenge;
    public final Optional<String> optionalToken;
    public final String seed;
    public final Long timestamp;

    public ChallengeData(String token, String challenge, String seed, long timestamp) {
        this.optionalToken = Optional.ofNullable(token);
        this.challenge = challenge;
        this.seed = seed;
        this.timestamp = timestamp;
    }
}
