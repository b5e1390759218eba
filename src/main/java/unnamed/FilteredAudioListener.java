/*
 * Wraps another ItemEventListener and forwards an event only when the event's source has the same
 * key as the source this wrapper was built for. Events for any other source, or for null, are
 * dropped. onItemReplaced returns the inner listener's replacement when the event is forwarded and
 * null otherwise.
 */
package unnamed;

public final class FilteredAudioListener implements ItemEventListener {

    private final AudioMessageSource source;
    private final ItemEventListener listener;

    FilteredAudioListener(AudioMessageSource source, ItemEventListener listener) {
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void onDragStart(AudioMessageSource source) {
        // The parameter shadows the field, so inside these methods source means the event's
        // source, and isSource compares it against the field.
        if (isSource(source)) {
            listener.onDragStart(source);
        }
    }

    @Override
    public void onDragEnd(AudioMessageSource source) {
        if (isSource(source)) {
            listener.onDragEnd(source);
        }
    }

    @Override
    public void onItemAdded(AudioMessageSource source) {
        if (isSource(source)) {
            listener.onItemAdded(source);
        }
    }

    @Override
    public void onItemRemoved(AudioMessageSource source) {
        if (isSource(source)) {
            listener.onItemRemoved(source);
        }
    }

    @Override
    public void onItemMoved(AudioMessageSource source) {
        if (isSource(source)) {
            listener.onItemMoved(source);
        }
    }

    @Override
    public void onIndexChanged(AudioMessageSource source, int newIndex) {
        if (isSource(source)) {
            listener.onIndexChanged(source, newIndex);
        }
    }

    @Override
    public void onRangeChanged(AudioMessageSource source, int newIndex, int count) {
        if (isSource(source)) {
            listener.onRangeChanged(source, newIndex, count);
        }
    }

    @Override
    public void onFlagChanged(AudioMessageSource source, boolean newSeeking) {
        if (isSource(source)) {
            listener.onFlagChanged(source, newSeeking);
        }
    }

    @Override
    public AudioMessageSource onItemReplaced(AudioMessageSource oldSource) {
        if (isSource(oldSource)) {
            return listener.onItemReplaced(oldSource);
        }
        // A replacement request for a different source yields null rather than a source.
        return null;
    }

    private boolean isSource(AudioMessageSource another) {
        // Keys are compared with case-sensitive equals, and the wrapped source must supply a
        // non-null key or this throws.
        return another != null && source.getKey().equals(another.getKey());
    }

}
