/*
 * Listener that ignores every item event. Every method is final except onItemRemoved, so a
 * subclass can react to removals alone while all other events stay ignored.
 */
package unnamed;

public class NoOpItemEventListener implements ItemEventListener {
    @Override // unnamed.ItemEventListener
    public final void onIndexChanged(AudioMessageSource audioMessageSource, int index) {
    }

    @Override // unnamed.ItemEventListener
    public final void onRangeChanged(AudioMessageSource audioMessageSource, int start, int end) {
    }

    @Override // unnamed.ItemEventListener
    public final void onFlagChanged(AudioMessageSource audioMessageSource, boolean flag) {
    }

    @Override // unnamed.ItemEventListener
    public final void onDragStart(AudioMessageSource audioMessageSource) {
    }

    @Override // unnamed.ItemEventListener
    public final void onDragEnd(AudioMessageSource audioMessageSource) {
    }

    @Override // unnamed.ItemEventListener
    public final void onItemAdded(AudioMessageSource audioMessageSource) {
    }

    @Override // unnamed.ItemEventListener
    public void onItemRemoved(AudioMessageSource audioMessageSource) {
    }

    @Override // unnamed.ItemEventListener
    public final void onItemMoved(AudioMessageSource audioMessageSource) {
    }

    @Override // unnamed.ItemEventListener
    public final AudioMessageSource onItemReplaced(AudioMessageSource audioMessageSource) {
        // Callers of onItemReplaced must cope with a null replacement source when this default is
        // in use.
        return null;
    }
}
