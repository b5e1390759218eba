package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat settings' balance transfer section as the app's config: amounts as numbers in the
 * minimum amount's currency; no section turns the transfer off.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceTransferConfigMapperTest {

    @Test
    public void theSectionsAmountsAreNumbersInTheMinimumsCurrencyAndNoSectionIsOff() {
        BalanceTransferInfo info = new Gson().fromJson("{\"available\":true,\"validityInHours\":24,"
                + "\"minimumAmount\":{\"amount\":500,\"currency\":\"ARS\",\"exponent\":2},"
                + "\"maximumAmount\":{\"amount\":10000,\"currency\":\"ARS\",\"exponent\":2},"
                + "\"costAmount\":{\"amount\":150,\"currency\":\"ARS\",\"exponent\":2}}", BalanceTransferInfo.class);

        BalanceTransferConfig config = (BalanceTransferConfig) new BalanceTransferConfigMapper(new MoneyAmountToNumberMapper()).map(info);

        assertTrue(config.isEnabled());
        assertEquals("", config.legalConditionsUrl);
        assertEquals(24, config.validityInHours);
        assertEquals(5.0, config.minimumAmount, 1e-9);
        assertEquals(100.0, config.maximumAmount, 1e-9);
        assertEquals(1.5, config.costAmount, 1e-9);
        assertEquals("ARS", config.currency);
        assertFalse(BalanceTransferConfigMapper.toBalanceTransferConfig(null).isEnabled());
    }

    /** Stored and read back (as at the next start), the section keeps the cents of its amounts. */
    @Test
    public void theStoredSectionReadsBackWithTheCentsOfItsAmounts() {
        ConfigStorage storage = new ConfigStorage(new DeferredFactory(), null, new SharedPreferencesKeyValueStorage(new DeferredFactory(),
                RuntimeEnvironment.getApplication().getSharedPreferences("config-storage-test", Context.MODE_PRIVATE), null));
        RealtimeConfig config = new RealtimeConfig();
        config.balanceTransfer = new BalanceTransferConfig(true, "", 24, 5.0, 100.5, 1.5, "ARS");
        storage.saveConfig(config);

        BalanceTransferConfig stored = storage.loadConfig().balanceTransfer;
        assertEquals(100.5, stored.maximumAmount, 1e-6);
        assertEquals(1.5, stored.costAmount, 1e-6);
    }
}
