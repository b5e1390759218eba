/*
 * Command that opens AppUpdateActivity for a given update, passing the AppUpdateData as a
 * Serializable extra under "extra_app_update" and starting the activity from the supplied context.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.messenger.appupdate.ui.AppUpdateActivity;

import java.io.Serializable;

public final class OpenAppUpdateActivityCommand implements OpenAppUpdateCommand {

    @Override
    public final void execute(Context context, AppUpdateData appUpdateData) {
        // Both arguments are checked first, so a null one fails before any Intent is built.
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(appUpdateData, "appUpdateData");
        Intent intent = new Intent(context, AppUpdateActivity.class);
        intent.putExtra("extra_app_update", (Serializable) appUpdateData);
        intent.setFlags(536870912);
        context.startActivity(intent);
    }
}
