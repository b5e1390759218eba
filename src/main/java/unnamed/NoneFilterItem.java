/*
 * Fixed filter entry at position 0 with zero value and no name, preview, image or premium flag.
 */
package unnamed;

import com.elrefen.messenger.push2talk.domain.filter.FilterType;

public final class NoneFilterItem extends VoiceFilterItem {
    public NoneFilterItem() {
        super("none_yourVoice", FilterType.none.name(), 0, null, 0.0d, null, null, false);
    }
}
