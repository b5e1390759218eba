/*
 * Describes a contact's avatar as a key, a URL and optional remote and local paths, compared by
 * value across all four fields. Only the URL and the local path are exposed through the interface.
 */
package unnamed;

import com.annimon.stream.Objects;

import com.annimon.stream.Optional;

public final class ContactAvatarInfo implements ConversationInfo.AvatarInfo {
  /**
   * EMPTY, ALPHANUMERIC and TELCO hold identical fields, so equals() cannot tell them apart;
   * compare by reference to distinguish them. TELCO is the avatar of the telco's own entries.
   */
  public static final ContactAvatarInfo EMPTY = new ContactAvatarInfo(null, null);
  public static final ContactAvatarInfo ALPHANUMERIC = new ContactAvatarInfo(null, null);
  public static final ContactAvatarInfo TELCO = new ContactAvatarInfo(null, null);

  public final String key;
  public final String url;
  public final Optional<String> remotePath;
  public final Optional<String> localPath;

  /**
   * Leaves both paths empty. As a result, new ContactAvatarInfo(k, u) equals new
   * ContactAvatarInfo(k, u, null, null).
   */
  public ContactAvatarInfo(String key, String url) {
    this.key = key;
    this.url = url;
    remotePath = Optional.empty();
    localPath = Optional.empty();
  }

  /**
   * Null paths become empty Optionals, so the Optional fields themselves are never null.
   */
  public ContactAvatarInfo(String key, String url, String remotePath, String localPath) {
    this.key = key;
    this.url = url;
    this.remotePath = Optional.ofNullable(remotePath);
    this.localPath = Optional.ofNullable(localPath);
  }

  @Override public final String getUrl() {
    return url;
  }

  @Override public final Optional<String> findLocalPath() {
    return localPath;
  }

  @Override public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ContactAvatarInfo contactInfo = (ContactAvatarInfo) o;

    return Objects.equals(key, contactInfo.key) && Objects.equals(url, contactInfo.url)
        && remotePath.equals(contactInfo.remotePath)
        && localPath.equals(contactInfo.localPath);
  }

  /**
   * Mixes the same four fields as equals with the usual multiply-by-31 scheme, so equal instances
   * hash alike.
   */
  @Override public final int hashCode() {
    int result = key != null ? key.hashCode() : 0;
    result = 31 * result + (url != null ? url.hashCode() : 0);
    result = 31 * result + remotePath.hashCode();
    result = 31 * result + localPath.hashCode();
    return result;
  }
}
