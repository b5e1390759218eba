package unnamed;

/**
 * Named float accessor for objects of type T; subclasses define reading and writing.
 */
public abstract class FloatProperty<T>
{
  /**
   * The name of the property.
   */
  final String name;

  /**
   * Creates a property with the given name.
   */
  public FloatProperty(String name) {
    this.name = name;
  }

  /**
   * Returns the value of the property on the given object.
   */
  public abstract float getValue(T data);

  /**
   * Sets {@code v} as the value of the property on the given object.
   */
  public abstract void setValue(T data, float v);
}
