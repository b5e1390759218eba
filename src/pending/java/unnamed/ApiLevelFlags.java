package unnamed;

import android.os.Build;

import androidx.annotation.RestrictTo;

/**
 * Android API level helpers.
 */
@RestrictTo
public interface ApiLevelFlags {

	/**
	 * Evaluated once when the interface initializes; true for API level 27 and above.
	 */
	@RestrictTo
	boolean isAndroidOreoOrLater = Build.VERSION.SDK_INT >= 27;
}
