/*
 * Shows given update data to the user within an Android context.
 */
package unnamed;

import android.content.Context;

import com.elrefen.appupdate.domain.model.AppUpdateData;

public interface AppUpdateNavigator {
  void show(Context context, AppUpdateData url);
}
