/*
 * Declares a single source of a float ratio, read through getRatio.
 */
package unnamed;

public interface FloatValueProvider {

    float getRatio();

}
