/*
 * The root of the feed item hierarchy, holding a nullable type code read from the JSON key type
 * and set through FeedItemSource's setType.
 */
package com.elrefen.messenger.datamodel.db.version;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.FeedItemSource;

public abstract class RawFeedItem implements FeedItemSource, Serializable {

  @SerializedName("type") protected Integer type;

  @Override
  public final void setType(Integer type) {
    this.type = type;
  }
}
