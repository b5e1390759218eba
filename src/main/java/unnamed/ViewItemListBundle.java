/*
 * Fills the event-level fields of a view-item-list event by writing its list name under
 * "item_list", for use as the bundle-wrapping helper's callback.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewItemListBundle extends Lambda implements Function1 {
    final EcommerceEvent $this_toFirebaseEvent;

    public ViewItemListBundle(EcommerceEvent ecommerceEvent) {
        super(1);
        this.$this_toFirebaseEvent = ecommerceEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkParameterIsNotNull(bundle, "it");
        // The held event must be a ViewItemListEvent, or this cast fails when invoke runs.
        bundle.putString("item_list", ((EcommerceEvent.ViewItemListEvent) this.$this_toFirebaseEvent).listName);
        return Unit.INSTANCE;
    }
}
