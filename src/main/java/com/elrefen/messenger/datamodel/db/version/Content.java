/*
 * Extends FeedItem with a rich-media body, an item key, an album timestamp and a photo, all mapped
 * from JSON by Gson. Album sorts moments by albumTimestamp and by position; position is transient,
 * so serialization leaves it out.
 */
package com.elrefen.messenger.datamodel.db.version;

import com.google.gson.annotations.SerializedName;
import com.elrefen.json.JsonUtils;

import java.util.List;

import unnamed.RichMediaChunk;

public abstract class Content extends FeedItem {
  @SerializedName("body") protected List<RichMediaChunk> body;
  @SerializedName("itemKey") protected String itemKey;
  @SerializedName("albumTimestamp") protected long albumTimestamp;
  @SerializedName("photo") protected MomentPhoto photo;

  public transient int position;

  protected Content() {
  }

  public final List<RichMediaChunk> getBody() {
    return body;
  }

  @Override
  public String toString() {
    // Returns the body rendered as JSON by JsonUtils rather than a field summary, or an empty
    // string when body is null or empty.
    String itemShortTextSuccinct;
    if (body == null || body.isEmpty()) {
      itemShortTextSuccinct = "";
    } else {
      itemShortTextSuccinct = JsonUtils.getInstance().toJson(body);
    }
    return itemShortTextSuccinct;
  }

  public final void setPhoto(MomentPhoto photo) {
    this.photo = photo;
  }

  public final MomentPhoto getPhoto() {
    return photo;
  }

  public final String getItemKey() {
    return itemKey;
  }

  public final void setItemKey(String itemKey) {
    this.itemKey = itemKey;
  }

  public final long getAlbumTimestamp() {
    return albumTimestamp;
  }

  public final void setAlbumTimestamp(long albumTimestamp) {
    this.albumTimestamp = albumTimestamp;
  }
}
