/*
 * Timer state for the chat bar; hasTimer is true only when both timestamp and duration are
 * present.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class ChatBarTimerData {
    public Optional<Long>    timestamp = Optional.empty();
    public Optional<Integer> duration  = Optional.empty();
    public int iconId = 2131689480;

    /**
     * The other constructor keeps the initial iconId. This one leaves both optionals empty, so
     * hasTimer is false.
     */
    public ChatBarTimerData(int iconId) {
        this.iconId = iconId;
    }

    public ChatBarTimerData(Optional<Long> timestamp, Optional<Integer> duration) {
        this.timestamp = timestamp;
        this.duration = duration;
    }

    public final boolean hasTimer() {
        return timestamp.isPresent() && duration.isPresent();
    }
}
