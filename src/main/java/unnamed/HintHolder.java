/*
 * Contract for objects that can report a hint text.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface HintHolder {
    CharSequence getHint();
}
