package unnamed;

import com.annimon.stream.Optional;

/**
 * Keeps one ChatSettings value under the instance lock, passing it through copy() when it is
 * stored and when it is read. Three methods edit the stored object in place. resetCounter and
 * updateItem report whether there was a value to change, while setItemText does nothing when the
 * cache is empty.
 */
public final class PollCache {
    private ChatSettings value;
    public final DeferredFactory deferredFactory;

    public PollCache(DeferredFactory deferredFactory) {
        this.deferredFactory = deferredFactory;
    }

    public final synchronized void setValue(ChatSettings value) {
        this.value = value.copy();
    }

    public final synchronized Optional<ChatSettings> getValue() {
        if (this.value != null) {
//            값이 있을때
            return Optional.of(this.value.copy());
        } else {
//            값이 없을때
            return Optional.empty();
        }
    }

    /**
     * Sets priority to 0 on the stored object only, not on copies handed out earlier. Returns
     * false and changes nothing when the cache is empty.
     */
    public final synchronized boolean resetCounter() {
        boolean result;
        if (this.value != null) {
            this.value.priority = 0;
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Returns true only when a cached value received the footer.
     */
    public final synchronized boolean updateItem(String value) {
        boolean result;
        if (this.value != null) {
            this.value.setFooter(value);
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public final synchronized void setItemText(String value) {
        if (this.value != null) {
            this.value.setHint(value);
        }
    }

    public final synchronized void clear() {
        this.value = null;
    }
}
