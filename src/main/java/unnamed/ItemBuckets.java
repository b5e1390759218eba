/*
 * Holds notification actions split into two ordered lists, primary and secondary. The add calls
 * append in call order, and both lists are public and mutable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemBuckets {

    public List<NotificationAction> primaryItems;
    public List<NotificationAction> secondaryItems;

    /**
     * Uses default-capacity lists; either constructor yields two empty lists.
     */
    public ItemBuckets() {
        this.primaryItems = new ArrayList<>();
        this.secondaryItems = new ArrayList<>();
    }

    // Starts with small pre-sized lists; the argument itself is not used.
    public ItemBuckets(byte presized) {
        this.primaryItems = new ArrayList<>(2);
        this.secondaryItems = new ArrayList<>(1);
    }

    public final void addPrimary(NotificationAction item) {
        primaryItems.add(item);
    }
    public final void addSecondary(NotificationAction item) {
        secondaryItems.add(item);
    }
}
