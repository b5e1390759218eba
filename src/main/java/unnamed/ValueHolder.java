/*
 * A mutable box for one value, which can be read through the public field.
 */
package unnamed;

public final class ValueHolder<T> {
    public T value;
    
    public final void setValue(T value) {
        this.value = value;
    }
}
