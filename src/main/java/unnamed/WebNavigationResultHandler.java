package unnamed;

import android.content.Intent;

import com.elrefen.web.RequestCode;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Starts an activity for a web page's request and hands the request the activity's result, (result code, data)
 * (missing; written from CalendarEventConsumer and SingleDependencyFactory). The web section passes its results on.
 */
public final class WebNavigationResultHandler {
    private final ActivityResultStarter activityResultStarter;
    private final Map<Integer, Function1<? super Pair<Integer, Intent>, Unit>> waiting = new HashMap<>();

    public WebNavigationResultHandler(ActivityResultStarter activityResultStarter) {
        this.activityResultStarter = activityResultStarter;
    }

    public void navigateForResult(Intent intent, RequestCode requestCode, Function1<? super Pair<Integer, Intent>, Unit> onResult) {
        activityResultStarter.startActivityForResult(intent, requestCode.getCode());
        waiting.put(requestCode.getCode(), onResult);
    }

    /** An activity's result: false when no request of this handler waits for it. */
    public boolean handleResult(int requestCode, int resultCode, Intent data) {
        Function1<? super Pair<Integer, Intent>, Unit> onResult = waiting.remove(requestCode);
        if (onResult == null) {
            return false;
        }
        onResult.invoke(new Pair<>(resultCode, data));
        return true;
    }
}
