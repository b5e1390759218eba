// Stand-in for androidx.databinding:databinding-runtime's ObservableField (not served as a jar).
package androidx.databinding;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservableField implements Serializable {

    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    public ObservableField(Observable... dependencies) {
        super(dependencies);
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
