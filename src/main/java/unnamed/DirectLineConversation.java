/*
 * Maps a conversation record: its id, a token with its lifetime, a stream URL, a grammar id and an
 * eTag. Only conversationId has a getter and only streamUrl is public; the rest are read here just
 * by equals, hashCode and toString, which all cover the same six fields.
 */
package unnamed;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class DirectLineConversation {

    @SerializedName("conversationId")
    private String conversationId;

    @SerializedName("token")
    private String token;

    /**
     * The JSON key expires_in maps to this field; as a boxed Integer it stays null when the key is
     * absent rather than becoming 0.
     */
    @SerializedName("expires_in")
    private Integer expiresIn;

    @SerializedName("streamUrl")
    public String streamUrl;

    @SerializedName("referenceGrammarId")
    private String referenceGrammarId;

    @SerializedName("eTag")
    private String eTag;

    public final String getConversationId() {
        return this.conversationId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            DirectLineConversation conversation = (DirectLineConversation) other;
            return Objects.equals(this.conversationId, conversation.conversationId)
                    && Objects.equals(this.token, conversation.token)
                    && Objects.equals(this.expiresIn, conversation.expiresIn)
                    && Objects.equals(this.streamUrl, conversation.streamUrl)
                    && Objects.equals(this.referenceGrammarId , conversation.referenceGrammarId)
                    && Objects.equals(this.eTag, conversation.eTag);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.conversationId, this.token, this.expiresIn, this.streamUrl, this.referenceGrammarId, this.eTag);
    }

    @Override
    public final String toString() {
        // Labels the output Conversation rather than the class name.
        return "class Conversation {\n" +
                "    conversationId: " + toIndentedString(this.conversationId) +"\n" +
                "    token: " + toIndentedString(this.token) + "\n" +
                "    expiresIn: " + toIndentedString(this.expiresIn) + "\n" +
                "    streamUrl: " + toIndentedString(this.streamUrl) + "\n" +
                "    referenceGrammarId: " + toIndentedString(this.referenceGrammarId) + "\n" +
                "    eTag: " + toIndentedString(this.eTag) + "\n" +
                "}";
    }

    /**
     * Null prints as the text null; an Integer such as 3600 prints as 3600.
     */
    private static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
