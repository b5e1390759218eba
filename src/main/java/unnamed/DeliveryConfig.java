/*
 * Holds the delivery and ping settings of a RealtimeConfig: three optional values that stay empty
 * until the server sends them, and three flags with fixed defaults. copy builds a new object
 * holding the same Optional instances. The shown mappers replace those Optionals rather than
 * changing them, so a copy can be edited apart from its source. clone delegates to copy.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class DeliveryConfig implements Cloneable {

  public Optional<Integer> maxRetries = Optional.empty();
  public Optional<Integer> retryDelay = Optional.empty();
  public Optional<Long> sessionTimeout = Optional.empty();
  public boolean enabled = true;
  public boolean compressed = false;
  public boolean keepAliveEnabled = true;
  
  public DeliveryConfig() {
  }
  
  private DeliveryConfig(
      Optional<Integer> maxRetries, Optional<Integer> retryDelay,
      Optional<Long> sessionTimeout, boolean enabled, boolean compressed,
      boolean keepAliveEnabled) {
    this.maxRetries = maxRetries;
    this.retryDelay = retryDelay;
    this.sessionTimeout = sessionTimeout;
    this.enabled = enabled;
    this.compressed = compressed;
    this.keepAliveEnabled = keepAliveEnabled;
  }
  
  @Override
  public Object clone() {
    return copy();
  }
  
  public DeliveryConfig copy() {
    return new DeliveryConfig(maxRetries, retryDelay, sessionTimeout, enabled,
        compressed, keepAliveEnabled);
  }
}
