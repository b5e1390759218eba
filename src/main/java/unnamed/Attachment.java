/*
 * Maps one attachment record: a content type, a URL, the typed content object, a name and a
 * thumbnail URL. All five fields are public and all feed equals, hashCode and toString, so value
 * comparison reaches into the nested content's own fields.
 */
package unnamed;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class Attachment {

    /**
     * Public fields can be set directly; only contentType, contentUrl and content have getters,
     * while name and thumbnailUrl are read through the field.
     */
    @SerializedName("contentType") public String contentType = null;

    @SerializedName("contentUrl") public String contentUrl = null;

    /**
     * Declared as AttachmentContent, so comparing content uses the stored subtype's equals, which for the
     * cards here needs the same concrete class.
     */
    @SerializedName("content") public AttachmentContent content = null;

    @SerializedName("name") public String name = null;

    @SerializedName("thumbnailUrl") public String thumbnailUrl = null;

    public final String getContentType() {
        return this.contentType;
    }

    public final String getContentUrl() {
        return this.contentUrl;
    }

    public final AttachmentContent getContent() {
        return this.content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Attachment that = (Attachment) o;
        return Objects.equals(contentType, that.contentType) &&
                Objects.equals(contentUrl, that.contentUrl) &&
                Objects.equals(content, that.content) &&
                Objects.equals(name, that.name) &&
                Objects.equals(thumbnailUrl, that.thumbnailUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares, including content, so Attachment hashing
        // stays consistent only as long as content's hashCode agrees with its equals.
        return Objects.hash(contentType, contentUrl, content, name, thumbnailUrl);
    }

    @Override
    public String toString() {
        // content prints through its own toString, which for the cards here spans several lines;
        // toIndentedString shifts those lines so they stay inside this block.
        return "class Attachment {\n" +
                "    contentType: " + toIndentedString(contentType) + "\n" +
                "    contentUrl: " + toIndentedString(contentUrl) + "\n" +
                "    content: " + toIndentedString(content) + "\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    thumbnailUrl: " + toIndentedString(thumbnailUrl) + "\n" +
                "}";
    }

    private static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
