/*
 * Serves as a Gson-mapped value object: its six private fields have no getters, setters or
 * constructor, so code outside this class can fill them only by reflection, and equals, hashCode
 * and toString are the only code here that reads them.
 */
package unnamed;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Groups an activity id with user and bot accounts, conversation, channel and service URL.
 * Activity holds one in relatesTo.
 */
public final class ConversationReference {

    @SerializedName("activityId")
    private String activityId = null;

    @SerializedName("user")
    private ChannelAccount user = null;

    @SerializedName("bot")
    private ChannelAccount bot = null;

    /**
     * Declared without an initializer, unlike the first three fields; Java still starts it as
     * null, so the effect is the same.
     */
    @SerializedName("conversation")
    private ConversationAccount conversation;

    @SerializedName("channelId")
    private String channelId;

    @SerializedName("serviceUrl")
    private String serviceUrl;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass like the other types here; since the class is final, this gives the same
        // result as an instanceof check.
        if (o == null || this.getClass() != o.getClass()) return false;
        ConversationReference that = (ConversationReference) o;
        return Objects.equals(activityId, that.activityId) &&
                Objects.equals(user, that.user) &&
                Objects.equals(bot, that.bot) &&
                Objects.equals(conversation, that.conversation) &&
                Objects.equals(channelId, that.channelId) &&
                Objects.equals(serviceUrl, that.serviceUrl);
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields equals compares, so equal references always share a hash.
        return Objects.hash(activityId, user, bot, conversation, channelId, serviceUrl);
    }

    @Override
    public final String toString() {
        // Nested accounts print through their own toString, re-indented by toIndentedString.
        return "class ConversationReference {\n" +
                "    activityId: " + toIndentedString(activityId) + "\n" +
                "    user: " + toIndentedString(user) + "\n" +
                "    bot: " + toIndentedString(bot) + "\n" +
                "    conversation: " + toIndentedString(conversation) + "\n" +
                "    channelId: " + toIndentedString(channelId) + "\n" +
                "    serviceUrl: " + toIndentedString(serviceUrl) + "\n" +
                "}";
    }

    private static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
