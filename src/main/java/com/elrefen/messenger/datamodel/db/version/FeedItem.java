/*
 * Extends RawFeedItem with an id, an author, a timestamp and permission flags. The share id
 * accessors read and write the momentId field. That field is the only one that equals and hashCode
 * use, so an item's identity is its momentId together with its exact class.
 */
package com.elrefen.messenger.datamodel.db.version;

import com.google.gson.annotations.SerializedName;

public abstract class FeedItem extends RawFeedItem {

  @SerializedName("momentId") protected String momentId;
  @SerializedName("authorId") protected String authorId;
  @SerializedName("timestamp") public long timestamp;

  /**
   * canLike and canComment start true and canDelete starts false whenever an instance is built
   * through its constructor.
   */
  @SerializedName("canLike") public boolean canLike = true;
  @SerializedName("canComment") public boolean canComment = true;
  @SerializedName("canDelete") public boolean canDelete;

  protected FeedItem() {
  }

  public final String getShareId() {
    return momentId;
  }

  public final void setShareId(String shareId) {
    momentId = shareId;
  }

  public final String getAuthorId() {
    return authorId;
  }

  public final void setAuthorId(String authorId) {
    this.authorId = authorId;
  }

  @Override
  public int hashCode() {
    int result = 1;
    int prime = 31;
    result = prime * result + ((momentId == null) ? 0 : momentId.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // Requires an exact class match, so a Moment and a NullMoment with the same id are not equal.
    if (getClass() != obj.getClass()) {
      return false;
    }
    FeedItem other = (FeedItem) obj;
    // Two items whose ids are both null compare as equal.
    if (momentId == null) {
      if (other.momentId != null) {
        return false;
      }
    } else if (!momentId.equals(other.momentId)) {
      return false;
    }
    return true;
  }
}
