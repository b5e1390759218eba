package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.MessengerApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** AppsFlyer as the app component builds it (with the app's resources): its deep links and its OneLink id. */
@RunWith(RobolectricTestRunner.class)
public class EnabledAppsFlyerTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    @Test
    public void anAttributedLinkBecomesTheAppsOwnDeepLink() {
        MessengerAppComponent component = app.getAppComponent();
        AppsFlyer appsFlyer = new AppsFlyerTrackerModule_ProvideAppsFlyerFactory(null, component.contextProvider,
                new ResourceWrapperFactory(null, component.resourcesProvider)).get();

        assertEquals("messenger://open/conversation/42", appsFlyer.getDeepLinkUriFromAfdp("partner://conversation/42").toString());
        assertEquals("messenger://open/", appsFlyer.getDeepLinkUriFromAfdp("conversation/42").toString());

        appsFlyer.startTracking(app);   // the OneLink id is the path prefix without its "/"
        assertTrue(ShadowLog.getLogsForTag("AppsFlyer").stream().anyMatch(log -> log.msg.equals("one link: onelink")));
    }
}
