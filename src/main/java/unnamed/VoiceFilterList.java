/*
 * Contract for a list of voice filter items with one selected item and listeners that receive a
 * selected item.
 */
package unnamed;

import java.util.List;

public interface VoiceFilterList {

    public interface Listener {
        void onItemSelected(VoiceFilterItem voiceFilterItem);
    }

    void addListener(Listener listener);

    VoiceFilterItem getSelected();

    void removeListener(Listener listener);

    void setItems(List<VoiceFilterItem> list);

    void select(VoiceFilterItem voiceFilterItem);
}
