/*
 * Runs on each change of a ManageSessionViewModel's other-sessions list and derives the visibility
 * flags from it. Other devices show only when the list has items and the empty text only when it
 * has none. The loading indicator is always turned off.
 */
package unnamed;

import androidx.databinding.ObservableList;

public final class ManageSessionViewModel$a<T>
implements ValueAction<ObservableList<DeviceSessionViewModel>> {
    final ManageSessionViewModel this$0;

    public ManageSessionViewModel$a(ManageSessionViewModel manageSessionViewModel) {
        this.this$0 = manageSessionViewModel;
    }

    @Override
    public final void execute(ObservableList<DeviceSessionViewModel> observableList) {
        this.this$0.shouldDisplayOtherDevices.set(true ^ observableList.isEmpty());
        this.this$0.shouldDisplayEmptyText.set(observableList.isEmpty());
        this.this$0.shouldDisplayLoadingIndicator.set(false);
    }
}
