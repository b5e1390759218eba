package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.elrefen.messenger.verifyphone.domain.DeliveryMode;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.domain.VerificationError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The phone verification keeps its state in a bundle that survives recreation: the step, the
 * number, how the code is delivered, and the error to show next.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyPhoneStateStoreTest {

  @Test
  public void newFlowAsksForTheNumberAndKeepsWhatItIsGiven() {
    VerifyPhoneStateStore store = new VerifyPhoneStateStore(new Bundle(), null);
    assertEquals(Step.PHONE_INPUT, store.getCurrentStep());
    assertFalse(store.hasPhoneNumber());
    assertEquals("", store.getFullPhoneNumber());

    store.setPhone("54", "");
    assertFalse("an empty number is no number", store.hasPhoneNumber());

    store.setPhone("54", "1155551234");
    store.setCurrentStep(Step.SUBMIT_PHONE_NUMBER);
    VerifyPhoneStateStore restored = new VerifyPhoneStateStore(new Bundle(store.bundle), null);
    assertTrue(restored.hasPhoneNumber());
    assertEquals("541155551234", restored.getFullPhoneNumber());
    assertEquals(Step.SUBMIT_PHONE_NUMBER, restored.getCurrentStep());
  }

  @Test
  public void deliveryAndErrorReadBackAsTheyWereSet() {
    VerifyPhoneStateStore store = new VerifyPhoneStateStore(new Bundle(), null);
    assertEquals(DeliveryMode.UNKNOWN, store.getNextDelivery());
    store.setCurrentDelivery(DeliveryMode.fromServerRawValue("sms"));
    store.bundle.putString("key_next_delivery", DeliveryMode.fromServerRawValue("call").toString());
    assertEquals(DeliveryMode.SMS, store.getCurrentDelivery());
    assertEquals(DeliveryMode.CALL, store.getNextDelivery());
    assertEquals(DeliveryMode.UNKNOWN, DeliveryMode.fromServerRawValue("fax"));

    store.setLastError(VerificationError.INVALID_CODE);
    assertEquals(VerificationError.INVALID_CODE, store.getLastError().get());
    store.clearLastError();
    assertFalse(store.getLastError().isPresent());
  }
}
