/*
 * Keeps the currently selected voice filter, starting as a NoneFilterItem, and notifies registered
 * listeners whenever a selection is made.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

final class SelectedFilterStore implements VoiceFilterList {

  private VoiceFilterItem selected = new NoneFilterItem();
  private final List<VoiceFilterList.Listener> listeners = new ArrayList<>();

  @Override public void setItems(List<VoiceFilterItem> items) {
    // Selects the first item; an empty list throws IndexOutOfBoundsException.
    select(items.get(0));
  }

  @Override public VoiceFilterItem getSelected() {
    return selected;
  }

  @Override public void addListener(Listener listener) {
    listeners.add(listener);
  }

  @Override public void removeListener(Listener listener) {
    listeners.remove(listener);
  }

  @Override public void select(VoiceFilterItem item) {
    selected = item;
    // Walks the list backward, so the newest listener hears first. Listeners are notified even
    // when the same item is selected again.
    ListIterator<Listener> it = listeners.listIterator(listeners.size());
    while (it.hasPrevious()) {
      Listener listener = it.previous();
      listener.onItemSelected(selected);
    }
  }

}
