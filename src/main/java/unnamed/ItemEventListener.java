/*
 * Callback contract for changes to a list of audio message sources: drag start and end, flag and
 * index changes, range updates, and items added, moved, removed or replaced; onItemReplaced is the
 * only callback that returns a value.
 */
package unnamed;

public interface ItemEventListener {
    void onDragEnd(AudioMessageSource audioMessageSource);

    void onDragStart(AudioMessageSource audioMessageSource);

    void onFlagChanged(AudioMessageSource audioMessageSource, boolean flag);

    void onIndexChanged(AudioMessageSource audioMessageSource, int index);

    void onItemAdded(AudioMessageSource audioMessageSource);

    void onItemMoved(AudioMessageSource audioMessageSource);

    void onItemRemoved(AudioMessageSource audioMessageSource);

    AudioMessageSource onItemReplaced(AudioMessageSource audioMessageSource);

    void onRangeChanged(AudioMessageSource audioMessageSource, int start, int end);
}
