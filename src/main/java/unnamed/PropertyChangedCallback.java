package unnamed;

import androidx.databinding.Observable;

/**
 * Callback that listens to property changes.
 * This class executes a {@link VoidTask} when any property of an Observable changes
 */
public final class PropertyChangedCallback extends Observable.OnPropertyChangedCallback {

    private final VoidTask callback;

    /**
     * Constructor
     *
     * @param callback the callback to execute
     */
    public PropertyChangedCallback(VoidTask callback) {
        this.callback = callback;
    }

    /**
     * Executes the callback
     *
     * @param observable   the observable that changed
     * @param propertyCode the property that changed
     */
    @Override
    public final void onPropertyChanged(Observable observable, int propertyCode) {
        // The propertyCode is ignored, so the callback runs for every property change, including
        // changes reported for all properties at once.
        this.callback.execute();
    }
}
