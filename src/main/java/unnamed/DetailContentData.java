package unnamed;

import java.util.List;
import java.util.Objects;

/** What an Explore detail shows, by its type. */
public abstract class DetailContentData {
    private DetailContentData() {
    }

    public static final class TvDetailContentData extends DetailContentData {
        public final String id;
        public final String title;
        public final String subtitle;
        public final String imageUrl;
        public final String releaseDate;
        public final Integer duration;
        public final String rating;
        public final Float score;
        public final Long viewCount;
        public final String genre;
        public final String description;
        public final List<DetailActionData> actions;
        public final List<DetailTagData> tags;

        public TvDetailContentData(String id, String title, String subtitle, String imageUrl, String releaseDate,
                Integer duration, String rating, Float score, Long viewCount, String genre, String description,
                List<DetailActionData> actions, List<DetailTagData> tags) {
            this.id = id;
            this.title = title;
            this.subtitle = subtitle;
            this.imageUrl = imageUrl;
            this.releaseDate = releaseDate;
            this.duration = duration;
            this.rating = rating;
            this.score = score;
            this.viewCount = viewCount;
            this.genre = genre;
            this.description = description;
            this.actions = actions;
            this.tags = tags;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof TvDetailContentData)) {
                return false;
            }
            TvDetailContentData that = (TvDetailContentData) o;
            return Objects.equals(id, that.id) && Objects.equals(title, that.title)
                    && Objects.equals(description, that.description) && Objects.equals(actions, that.actions)
                    && Objects.equals(tags, that.tags);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, title, description, actions, tags);
        }
    }
}
