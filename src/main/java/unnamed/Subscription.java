/*
 * Holds a mutable subscriber id; SubscriberPhone reads it on each number getter call to detect a
 * change.
 */
package unnamed;

public interface Subscription {
  public String getSubscriberId();

  public void setSubscriberId(String subscriberId);
}
