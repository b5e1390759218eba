/*
 * Fills the event-level fields of a view-search-results event, writing its list name under the
 * same "item_list" key that the item-list event uses.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewSearchResultsBundle extends Lambda implements Function1 {
    final EcommerceEvent $this_toFirebaseEvent;

    public ViewSearchResultsBundle(EcommerceEvent ecommerceEvent) {
        super(1);
        this.$this_toFirebaseEvent = ecommerceEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkParameterIsNotNull(bundle, "it");
        // The held event must be a ViewSearchResultsEvent, or this cast fails at invoke.
        bundle.putString("item_list", ((EcommerceEvent.ViewSearchResultsEvent) this.$this_toFirebaseEvent).listName);
        return Unit.INSTANCE;
    }
}
