/*
 * LiveData whose value setters are public, so holders can push values. postValue is final and
 * cannot be overridden further.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public class ObservableLiveData<T> extends LiveData<T> {
    @Override
    public final void postValue(T t) {
        super.postValue(t);
    }

    @Override
    public void setValue(T t) {
        super.setValue(t);
    }
}
