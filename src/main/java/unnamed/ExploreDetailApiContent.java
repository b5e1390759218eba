package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** The content of an Explore getDetail answer. */
public final class ExploreDetailApiContent {
    private ExploreDetailApiContent() {
    }

    public static final class ExploreDetailApiData {
        @SerializedName("id")
        public final String id;
        @SerializedName("title")
        public final String title;
        @SerializedName("subtitle")
        public final String subtitle;
        @SerializedName("imageUrl")
        public String imageUrl;
        @SerializedName("releaseDate")
        public String releaseDate;
        @SerializedName("duration")
        public Integer duration;
        @SerializedName("rating")
        public String rating;
        @SerializedName("score")
        public Float score;
        @SerializedName("viewCount")
        public Long viewCount;
        @SerializedName("genre")
        public String genre;
        @SerializedName("description")
        public String description;
        @SerializedName("actions")
        public List<ExploreDetailApiAction> actions = Collections.emptyList();
        @SerializedName("tags")
        public List<DetailApiTag> tags = Collections.emptyList();

        public ExploreDetailApiData(String id, String title, String subtitle) {
            this.id = id;
            this.title = title;
            this.subtitle = subtitle;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ExploreDetailApiData)) {
                return false;
            }
            ExploreDetailApiData that = (ExploreDetailApiData) o;
            return Objects.equals(id, that.id) && Objects.equals(title, that.title)
                    && Objects.equals(subtitle, that.subtitle) && Objects.equals(description, that.description);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, title, subtitle, description);
        }
    }
}
