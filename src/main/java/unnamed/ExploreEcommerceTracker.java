/*
 * Wraps an EcommerceTracker and converts TrackingInfo records into listed ecommerce products.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreEcommerceTracker {
  public final EcommerceTracker ecommerceTracker;

  public ExploreEcommerceTracker(EcommerceTracker ecommerceTracker) {
    Intrinsics.checkParameterIsNotNull(ecommerceTracker, "ecommerceTracker");
    this.ecommerceTracker = ecommerceTracker;
  }

  /**
   * Copies id, name, category and position across unchanged; a null trackingInfo throws on the
   * first field access.
   */
  public static EcommerceProduct.ListedProduct toListedProduct(TrackingInfo trackingInfo) {
    return new EcommerceProduct.ListedProduct(trackingInfo.id, trackingInfo.name, trackingInfo.category, trackingInfo.position, (byte) 0);
  }
}
