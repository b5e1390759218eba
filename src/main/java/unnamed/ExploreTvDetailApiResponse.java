/*
 * Explore detail response of type "tv": it passes that tag to the superclass and holds the
 * Gson-mapped "content". Equality, hash and text form depend on content only.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreTvDetailApiResponse extends ExploreDetailApiResponse {
  @SerializedName("content")
  public final ExploreDetailApiContent.ExploreDetailApiData content;

  private ExploreTvDetailApiResponse() {
    // Defaults to content built from three empty strings, so the field is set even when no content
    // is supplied.
    this(new ExploreDetailApiContent.ExploreDetailApiData("", "", ""));
  }

  private ExploreTvDetailApiResponse(ExploreDetailApiContent.ExploreDetailApiData content) {
    super("tv");
    Intrinsics.checkParameterIsNotNull(content, "content");
    this.content = content;
  }

  @Override public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ExploreTvDetailApiResponse) {
        ExploreTvDetailApiResponse other = (ExploreTvDetailApiResponse) o;
        if (!Intrinsics.areEqual(this.content, other.content)) {
          return false;
        }
        return true;
      }
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    ExploreDetailApiContent.ExploreDetailApiData content = this.content;
    // Returns 0 for null content, which matches equals, since two null contents compare as equal.
    return content != null ? content.hashCode() : 0;
  }

  @Override public String toString() {
    return "ExploreTvDetailApiResponse(content=" + this.content + ")";
  }
}
