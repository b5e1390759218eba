/*
 * Fills the event-level fields of a begin-checkout event, for use as the callback of the
 * bundle-wrapping helper. The checkout option is written only when present.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BeginCheckoutBundle extends Lambda implements Function1 {
    final EcommerceEvent $this_toFirebaseEvent;

    public BeginCheckoutBundle(EcommerceEvent ecommerceEvent) {
        super(1);
        this.$this_toFirebaseEvent = ecommerceEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkParameterIsNotNull(bundle, "it");
        // The held event is cast to BeginCheckoutEvent, so building this with another
        // EcommerceEvent subtype fails only when invoke runs.
        String str = ((EcommerceEvent.BeginCheckoutEvent) this.$this_toFirebaseEvent).checkoutOption;
        if (str != null) {
            bundle.putString("checkout_option", str);
        }
        return Unit.INSTANCE;
    }
}
