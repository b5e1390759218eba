/*
 * Empty interface with no members, limited by its annotation to library-group use.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface Marker {
}
