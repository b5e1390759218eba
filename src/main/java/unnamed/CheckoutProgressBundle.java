/*
 * Fills the event-level fields of a checkout-progress event for the bundle-wrapping helper. The
 * step is always written and the option only when it is not null.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckoutProgressBundle extends Lambda implements Function1 {
    final EcommerceEvent $this_toFirebaseEvent;

    public CheckoutProgressBundle(EcommerceEvent ecommerceEvent) {
        super(1);
        this.$this_toFirebaseEvent = ecommerceEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkParameterIsNotNull(bundle, "it");
        // The cast requires a CheckoutProgressEvent. For example, step 2 with no option yields
        // only checkout_step=2, stored as a long.
        bundle.putLong("checkout_step", ((EcommerceEvent.CheckoutProgressEvent) this.$this_toFirebaseEvent).checkoutStep);
        String str = ((EcommerceEvent.CheckoutProgressEvent) this.$this_toFirebaseEvent).checkoutOption;
        if (str != null) {
            bundle.putString("checkout_option", str);
        }
        return Unit.INSTANCE;
    }
}
