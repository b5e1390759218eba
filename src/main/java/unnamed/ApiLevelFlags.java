/*
 * Holds one boolean constant, computed once when the interface is initialized, that is true when
 * the device's SDK_INT is at least 27.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.RestrictTo;

/**
 * Android API level helpers.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface ApiLevelFlags {

	@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
	boolean isAndroidOreoOrLater = Build.VERSION.SDK_INT >= 27;
}
