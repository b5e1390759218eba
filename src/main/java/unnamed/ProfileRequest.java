/*
 * Mutable request holding up to three lookup keys. Each has-method is true exactly when its field
 * is non-null, so several can be true at once.
 */
package unnamed;

public final class ProfileRequest {
  public String contactId;

  public String msisdn;

  public String userId;

  public final boolean hasContactId() {
    return contactId != null;
  }

  public final boolean hasUserId() {
    return userId != null;
  }

  public final boolean hasMsisdn() {
    return msisdn != null;
  }
}
