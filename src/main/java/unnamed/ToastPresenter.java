/*
 * Shows text in one reusable custom toast. showToast records the wall-clock time and shows the
 * text; showDefaultToast does the same with a string resource. The toast and its layout are built
 * lazily on the first call, and later calls only replace the text.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elrefen.messenger.R;

public final class ToastPresenter {
    private final Context context;
    private final Clock timeProvider;
    private final ChatLogger toastSettings;
    private Toast toast;
    private long lastShownTime;

    public ToastPresenter(Context context, Clock clock, ChatLogger chatLogger) {
        this.context = context;
        this.timeProvider = clock;
        this.toastSettings = chatLogger;
        this.lastShownTime = 0L;
    }

    public final void showDefaultToast() {
        showToast(context.getString(2131821127));
    }

    public final void showToast(String feedback) {
        // The time comes from System.currentTimeMillis, not from the injected clock.
        lastShownTime = System.currentTimeMillis();
        buildToast(feedback).show();
    }

    // The toast and its custom layout are created once and reused for every message.
    private Toast buildToast(String str) {
        if (toast == null) {
            View inflate = LayoutInflater.from(context).inflate(2131493308, null);
            toast = new Toast(context);
            toast.setGravity(17, 0, 0);
            toast.setDuration(1);
            toast.setView(inflate);
        }
        ((TextView) toast.getView().findViewById(R.id.tv_toast_text)).setText(str);
        return toast;
    }
}
