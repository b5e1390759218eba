package unnamed;

import androidx.collection.SparseArrayCompat;


@Metadata(mv = {1, 1, 13}, d1 = {"\0\u000f\n\0\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001\u00a8\u0006\u0003"}, d2 = {"com/elrefen/core/push/PushNotificationBinder$generatePrioritiesArray$1", "Landroidx/collection/SparseArrayCompat;", "", "app_exampleARAllsdkRelease"})
public final class PriorityArray extends SparseArrayCompat<Integer> {
    
    // Maps push priorities (0 highest) to notification priorities (2 down to -2).
    PriorityArray() {
        super();
        put(0, 2);
        put(1, 1);
        put(2, 0);
        put(3, -1);
        put(4, -2);
    }
}
