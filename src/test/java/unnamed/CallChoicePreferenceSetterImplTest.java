package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrefen.messenger.MessengerApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The outgoing call chooser's setting: the remembered choice, and what each choice tells the call flow's statistics. */
@RunWith(RobolectricTestRunner.class)
public class CallChoicePreferenceSetterImplTest {
    private final List<String> events = new ArrayList<>();
    private int callOperationsBuilt;
    private final CallOnboardingCounter counter = new CallOnboardingCounterImpl(
            ((MessengerApplication) RuntimeEnvironment.getApplication()).getAppComponent().keyValueStorageProvider.get());
    private final CallChoicePreferenceSetterImpl setter = new CallChoicePreferenceSetterImpl(new CallOnboardingCounterHolder(counter), () -> {
        callOperationsBuilt++;
        return new CallOperations(new CallsFlowStatisticsClient((event, feature, properties, severity) ->
                events.add(feature + " " + event + " " + properties.invoke())), null, null, null);
    });

    @Test
    public void theAppsCallsAreRememberedAsVozDigital() {
        setter.saveChoice(1);

        assertEquals(1, events.size());
        assertEquals("Call_Flow os_integration_remember {\"option\":\"voz_digital\"}", events.get(0));
        assertEquals(1, counter.getCount());
    }

    @Test
    public void anUnknownChoiceIsStoredButTellsNothing() {
        setter.saveChoice(7);

        assertTrue(events.isEmpty());
        assertEquals(0, callOperationsBuilt);
        assertEquals(7, counter.getCount());
    }
}
