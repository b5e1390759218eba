/*
 * 0, 1 and 2 pass through, and 4 becomes -4. Null and any other code, such as 3, give 0. The map
 * method is static, so INSTANCE is not needed to call it.
 */
package unnamed;

/** Maps API delivery states to chat message delivery states. */
public final class DeliveryStateApiMapper {
  public static final DeliveryStateApiMapper INSTANCE = new DeliveryStateApiMapper();

  private DeliveryStateApiMapper() {}

  public static byte map(Integer deliveryState) {
    if (deliveryState == null) {
      return 0;
    }
    switch (deliveryState) {
      case 0:
        return 0;
      case 1:
        return 1;
      case 2:
        return 2;
      case 4:
        return -4;
    }
    return 0;
  }
}
