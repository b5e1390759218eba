package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Whether the SIM's carrier may call through the app: the session config's MVNO carrier codes, and the built-in one. */
@RunWith(RobolectricTestRunner.class)
public class DefaultSimCarrierCheckerTest {
    private final TelephonyManager telephony =
            (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
    private final ChatSettings config = new ChatSettings();
    private final DefaultSimCarrierChecker checker = new DefaultSimCarrierChecker(telephony, new GetMVNOSessionConfig() {
        @Override
        public Promise<ChatSettings, ConfigNotAvailableException, Void> loadConfig() {
            return new DeferredFactory().<ChatSettings, ConfigNotAvailableException, Void>newDeferred().resolve(config);
        }

        @Override
        public ChatSettings getConfig() {
            return config;
        }
    });

    @Test
    public void aCarrierCodeOfTheConfigAllowsItsSim() {
        config.tags = new HashSet<>(Collections.singleton("722:07"));
        shadowOf(telephony).setSimOperator("72207");

        assertTrue(checker.isSimCarrierAllowed());
    }

    @Test
    public void theBuiltInCarrierIsAllowedAndOthersAreNot() {
        shadowOf(telephony).setSimOperator("21432");
        assertTrue(checker.isSimCarrierAllowed());

        shadowOf(telephony).setSimOperator("72207");
        assertFalse(checker.isSimCarrierAllowed());
    }
}
