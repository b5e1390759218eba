/*
 * Writes a short prefix of class name and identity hash for an object into a StringBuilder; its
 * use is restricted to library scope.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@androidx.annotation.RestrictTo(value = {RestrictTo.Scope.LIBRARY})
public final class ObjectToStringHelper {
    public static void appendSummary(Object object, StringBuilder builder) {
        // Null writes the literal text null and nothing else.
        if (object == null) {
            builder.append("null");
            return;
        }
        String simpleName = object.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the full name is used and cut after the
        // last index of char code 46 when that index is past position 0.
        if (simpleName == null || simpleName.length() <= 0) {
            simpleName = object.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf(46);
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1);
            }
        }
        builder.append(simpleName);
        builder.append('{');
        // The builder is left after the hex identity hash, and no closing brace is written here.
        builder.append(Integer.toHexString(System.identityHashCode(object)));
    }
}
