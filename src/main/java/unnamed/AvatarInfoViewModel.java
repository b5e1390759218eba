/*
 * Holds bindable title, subtitle and enabled state for a view, with no behavior beyond the
 * inherited dirty flag.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class AvatarInfoViewModel extends BaseViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean enabled = new ObservableBoolean();
    public final ObservableField<String> subtitle = new ObservableField<>();
}
