/*
 * Holds a photo's URLs at four sizes, plus its author and its ratio. getUrl selects one URL by
 * PhotoSizes: ORIGINAL reads fullUrl, LARGE reads feedUrl, MEDIUM reads mediumUrl and SMALL reads
 * thumbUrl.
 */
package com.elrefen.messenger.datamodel.db.version;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MomentPhoto implements Serializable {

  public enum PhotoSizes {
    ORIGINAL,
    LARGE,
    MEDIUM,
    SMALL,
  }

  @SerializedName("fullUrl") private String fullUrl;
  @SerializedName("feedUrl") private String feedUrl;
  @SerializedName("mediumUrl") private String mediumUrl;
  @SerializedName("thumbUrl") private String thumbUrl;
  @SerializedName("authorId") public String authorId;
  @SerializedName("ratio") private int ratio;

  public MomentPhoto() {
  }

  /**
   * The first parameter is the large URL and the second is the original, which is the reverse of
   * the field order; ratio is set to 0.
   */
  public MomentPhoto(String urlLarge, String urlOriginal, String urlMedium, String urlSmall) {
    this.fullUrl = urlOriginal;
    this.feedUrl = urlLarge;
    this.mediumUrl = urlMedium;
    this.thumbUrl = urlSmall;
    this.ratio = 0;
  }

  /**
   * Leaves the large and medium URLs null, so getUrl returns null for LARGE and MEDIUM.
   */
  public MomentPhoto(String urlOriginal, String urlSmall) {
    this(null, urlOriginal, null, urlSmall);
  }

  /**
   * Stores the one URL as both the original and the small size, whatever the parameter name says;
   * large and medium stay null.
   */
  public MomentPhoto(String urlLarge) {
    this(urlLarge, urlLarge);
  }

  public final String getUrl(final PhotoSizes imageSize) {
    final String url;
    // A null imageSize throws NullPointerException at the switch, and the default branch is
    // reached only for a constant that has no case.
    switch (imageSize) {
      case ORIGINAL:
        url = fullUrl;
        break;
      case LARGE:
        url = feedUrl;
        break;
      case MEDIUM:
        url = mediumUrl;
        break;
      case SMALL:
        url = thumbUrl;
        break;
      default:
        throw new IllegalArgumentException("Photo size not implemented");
    }
    return url;
  }
}
