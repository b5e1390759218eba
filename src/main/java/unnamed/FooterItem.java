package unnamed;

import androidx.databinding.ObservableBoolean;

/**
 * The footer row of the line selector: the chosen line's id (empty when none is chosen) and whether
 * the "choose a line" label shows.
 */
public final class FooterItem extends IpCommsLineSelectorItemsViewModels {
    public final String lineId;
    public final ObservableBoolean visible = new ObservableBoolean(false);

    public FooterItem(String lineId) {
        this.lineId = lineId;
    }
}
