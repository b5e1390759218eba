/*
 * Adapts android.util.Property to subclasses that take an int: set unboxes the Integer value and
 * hands it to setValue.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.util.Property;

@TargetApi(14)
public abstract class IntProperty<T> extends Property {
   @Override
   @SuppressLint("NewApi")
   public void set(Object object, Object value) {
      // A null value throws NullPointerException on unboxing; a value that is not an Integer
      // throws ClassCastException.
      setValue((T) object, (Integer) value);
   }

   public IntProperty() {
      // Declares Integer as the value type and passes a null name.
      super(Integer.class, null);
   }

   public abstract void setValue(T object, int value);
}
