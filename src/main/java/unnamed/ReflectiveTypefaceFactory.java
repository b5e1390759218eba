/*
 * Builds a `Typeface` from a single font-family object through a `Typeface` factory method reached
 * by reflection. `findCreateFromFamiliesMethod` resolves that method for a given family class.
 * `createTypeface` later wraps the instance in a one-element array and invokes the method
 * statically. `fontFamilyClass` and `createFromFamiliesWithDefaultMethod` are inherited from
 * `TypefaceCompatBase`.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ReflectiveTypefaceFactory extends TypefaceCompatBase {

  @Override
  protected final Typeface createTypeface(Object instance) {
    try {
      // The method expects an array of the family type, so even one instance needs a one-element
      // array of that exact runtime class.
      final Object familyArray = Array.newInstance(fontFamilyClass, 1);
      Array.set(familyArray, 0, instance);
      // Called with a null receiver as a static method, passing "sans-serif" as the fallback
      // family name and two -1 int arguments.
      return (Typeface) createFromFamiliesWithDefaultMethod.invoke(
          null, familyArray, "sans-serif", -1, -1);
    } catch (IllegalAccessException | InvocationTargetException e) {
      // Reflection failures are rethrown unchecked, so callers get a `RuntimeException` rather
      // than a null `Typeface`.
      throw new RuntimeException(e);
    }
  }

  // Typeface.createFromFamiliesWithDefault is not public, so it is looked up and opened by reflection.
  @Override
  protected final Method findCreateFromFamiliesMethod(Class fontFamilyClass) throws NoSuchMethodException {
    // The parameter types must match exactly, including the array class built from
    // `fontFamilyClass`. Otherwise `NoSuchMethodException` propagates to the caller.
    final Method m = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault",
        Array.newInstance(fontFamilyClass, 1).getClass(), String.class, int.class, int.class);
    m.setAccessible(true);
    return m;
  }
}
