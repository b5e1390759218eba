package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.util.Property;

/**
 * The property name passed to Property is null.
 */
@TargetApi(14)
public abstract class FloatPropertyBase<T> extends Property<T, Float> {

    public FloatPropertyBase() {
        super(Float.class, null);
    }

    public abstract void setValue(T object, float value);

    public abstract Float getValue(T object);

    /**
     * A null Float throws NullPointerException when unboxed for setValue.
     */
    @Override
    @SuppressLint("NewApi")
    public void set(T object, Float value) {
        setValue(object, value);
    }
}
