package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.messenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** The app update screen: an optional update is checked again and its button opens the store link. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateScreenTest {
    private final DeferredFactory deferredFactory = new DeferredFactory();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AppUpdateObservable.Callback screen = new AppUpdateObservable.Callback() {
    };
    private int checks;

    private AppUpdateObservable model(String checkedUrl) {
        UpdateCheckFlow flow = () -> {
            checks++;
            return deferredFactory.<AppUpdateData, NoUpdateData, Void>newDeferred()
                    .resolve(new AppUpdateData(checkedUrl, false, true));
        };
        ClearCacheAction clearCache = () -> deferredFactory.<Void, Void, Void>newDeferred().resolve(null);
        return new AppUpdateObservable(new UrlOpener(activity), clearCache, flow);
    }

    @Test
    public void optionalUpdateIsCheckedAgainAndTheButtonOpensTheCheckedLink() {
        AppUpdateObservable model = model("market://details?id=new");
        model.bind(screen, new AppUpdateData("market://details?id=old", false, true));
        ShadowLooper.idleMainLooper();
        View root = LayoutInflater.from(activity).inflate(R.layout.activity_appupdate, null);
        AppUpdateBinding binding = new AppUpdateBinding(null, root);
        binding.setModel(model);
        binding.executePendingBindings();

        binding.actionButton.performClick();

        Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=new", opened.getDataString());
    }

    @Test
    public void mandatoryUpdateKeepsItsDataWithoutACheck() {
        AppUpdateObservable model = model("market://details?id=new");
        model.bind(screen, new AppUpdateData("market://details?id=old", true, true));
        ShadowLooper.idleMainLooper();

        assertEquals(0, checks);
        assertEquals("market://details?id=old", model.appUpdateData.url);
    }
}
