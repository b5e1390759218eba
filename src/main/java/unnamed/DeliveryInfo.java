/*
 * Holds two immutable strings, a current and a next delivery value, named like the fields of the
 * challenge replies.
 */
package unnamed;

public final class DeliveryInfo {
    public final String currentDelivery;
    public final String nextDelivery;

    public DeliveryInfo(String currentDelivery, String nextDelivery) {
        this.currentDelivery = currentDelivery;
        this.nextDelivery = nextDelivery;
    }
}
