package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elrefen.messenger.voip.domain.VoipFlags;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The server's VoIP flags become the app's call features, are kept, and load back the same. */
@RunWith(RobolectricTestRunner.class)
public class VoipFlagsTest {

    private final VoipFlagsMapper mapper = new VoipFlagsMapper();

    private VoipFlags map(String json) {
        return mapper.toVoipFlags(new Gson().fromJson(json, VoipFlagsDTO.class));
    }

    @Test
    public void sectionsOfTheResponseTurnFeaturesOnAndMissingOnesLeaveDefaults() {
        VoipFlags flags = map("{\"bridgingCalls\":{\"incomingCalls\":{\"enabled\":true},"
                + "\"carrierSelectionCode\":{\"code\":\"1010\"}},\"callRating\":{\"frequency\":30},"
                + "\"osIntegration\":{\"scenario\":\"INTENTS\"},\"onboarding\":{\"tooltip\":\"CALL_FILTERS\"}}");
        assertTrue(flags.hasBridgingCalls);
        assertTrue(flags.hasBridgingIncomingCalls);
        assertFalse(flags.allowEmergencyCallsIfGsmUnavailable);
        assertTrue(flags.shouldShowBridgingIncomingCallsSetting);
        assertFalse(flags.hasBridgingInternationalCalls);
        assertTrue(flags.hasCallRating);
        assertEquals(30, flags.callRatingMinimumCallDuration);
        assertEquals("1010", flags.carrierSelectionCodePreferredCode);
        assertEquals(VoipFlags.OsIntegrationScenario.INTENTS, flags.osIntegrationScenario);
        assertEquals(VoipFlags.TooltipType.CALL_FILTERS, flags.onboardingTooltip);

        VoipFlags none = map("{}");
        assertFalse(none.hasBridgingCalls);
        assertEquals(5, none.callRatingMinimumCallDuration);
        assertEquals("3G", none.minimumRequiredNetwork);
        assertEquals(VoipFlags.TooltipType.NONE, none.onboardingTooltip);
    }

    @Test
    public void anOnboardingSectionWithoutTooltipStillGivesTheFlags() {
        VoipFlags flags = map("{\"app2appCalls\":{},\"onboarding\":{}}");
        assertTrue(flags.hasApp2AppCalls);
        assertEquals(VoipFlags.TooltipType.NONE, flags.onboardingTooltip);
    }

    @Test
    public void keptFlagsLoadBackEqualAndClearingGivesTheDefaults() {
        KeyValueStorage storage = new SharedPreferencesKeyValueStorage(new DeferredFactory(),
                RuntimeEnvironment.getApplication().getSharedPreferences("voip-flags-test", Context.MODE_PRIVATE), null);
        VoipFlagsStore store = new VoipFlagsStore(new DeferredFactory(), null, storage);
        VoipFlags flags = map("{\"bridgingCalls\":{\"allowEmergencyIfGSMUnavailable\":true},\"gsmCalls\":{},"
                + "\"network\":{\"minNetworkType\":\"4G\"},\"osIntegration\":{\"scenario\":\"INTENTS\"}}");
        store.save(flags);
        assertEquals(flags, store.load());

        store.clear();
        assertEquals(map("{}"), store.load());
    }
}
