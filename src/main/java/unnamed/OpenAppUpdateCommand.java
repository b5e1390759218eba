package unnamed;

import android.content.Context;

import com.elrefen.appupdate.domain.model.AppUpdateData;

/** Opens the app update screen for the given update; it is the navigator the resume check shows updates with. */
public interface OpenAppUpdateCommand extends AppUpdateNavigator {
    void execute(Context context, AppUpdateData appUpdateData);

    @Override
    default void show(Context context, AppUpdateData url) {
        execute(context, url);
    }
}
