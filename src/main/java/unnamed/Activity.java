/*
 * Holds one Gson-mapped message or event record in 32 fields named by @SerializedName, of which a
 * handful are exposed through read-only getters. equals, hashCode and toString all walk the same
 * 32 fields, so two instances compare equal exactly when every field matches under Objects.equals.
 * Nested records such as from, channelData, value and relatesTo, and the lists of accounts and
 * attachments, take part through their own equals, hashCode and toString. The printed form nests
 * each child's own printout by re-indenting it under its field label.
 */
package unnamed;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;
import com.elrefen.directline.model.channeldata.response.CardActionValue;

import java.util.List;

/**
 * Has no constructor, so Java's implicit no-argument one runs the field initializers; Gson uses
 * that constructor, so keys missing from the JSON leave those initial values in place.
 */
public class Activity {

    /**
     * Public like from, text, channelData and value, so callers can assign it directly as well as
     * read it through getType; since it feeds equals and hashCode, changing it after the object is
     * stored in a hash-based collection changes its hash.
     */
    public @SerializedName("type") String type = null;
    private @SerializedName("id") String id = null;
    private @SerializedName("timestamp") String timestamp = null;

    private @SerializedName("localTimestamp") String localTimestamp = null;
    private @SerializedName("serviceUrl") String serviceUrl = null;
    private @SerializedName("channelId") String channelId = null;
    public @SerializedName("from") ChannelAccount from = null;
    private @SerializedName("conversation") ConversationAccount conversation = null;
    private @SerializedName("recipient") ChannelAccount recipient = null;
    private @SerializedName("textFormat") String textFormat = null;
    private @SerializedName("attachmentLayout") String attachmentLayout = null;
    private @SerializedName("membersAdded") List<ChannelAccount> membersAdded = null;
    private @SerializedName("membersRemoved") List<ChannelAccount> membersRemoved = null;
    private @SerializedName("topicName") String topicName = null;
    /**
     * Boxed Boolean, so it has three states: null when never set, true or false; null and false do
     * not compare equal.
     */
    private @SerializedName("historyDisclosed") Boolean historyDisclosed = null;
    private @SerializedName("locale") String locale = null;
    public @SerializedName("text") String text = null;
    private @SerializedName("speak") String speak = null;
    private @SerializedName("inputHint") String inputHint = null;
    private @SerializedName("summary") String summary = null;
    private @SerializedName("suggestedActions") SuggestedActions suggestedActions = null;
    private @SerializedName("attachments") List<Attachment> attachments = null;
    /**
     * Element type is Object, so Gson fills it with its generic values (maps for JSON objects,
     * Double for numbers), and equals compares entries by those values' own equality.
     */
    private @SerializedName("entities") List<Object> entities = null;
    public @SerializedName("channelData") BaseResponse channelData = null;
    private @SerializedName("action") String action = null;
    private @SerializedName("replyToId") String replyToId = null;
    public @SerializedName("value") CardActionValue value = null;
    private @SerializedName("name") String name = null;
    private @SerializedName("relatesTo") ConversationReference relatesTo = null;
    private @SerializedName("code") String code = null;
    /**
     * This and disableAssistantActions are primitive booleans, unlike historyDisclosed, so they
     * can't be null: an absent key leaves the initializer's false.
     */
    private @SerializedName("highlightMicroForOnboarding") boolean highlightMicroForOnboarding = false;
    private @SerializedName("disableAssistantActions") boolean disableAssistantActions = false;

    public final String getType() {
        return this.type;
    }

    public final String getId() {
        return this.id;
    }

    public final ChannelAccount getFrom() {
        return this.from;
    }

    public final String getText() {
        return this.text;
    }

    public final String getSpeak() {
        return this.speak;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this Activity
     * and its equals and hashCode results; it is null when no attachments were set.
     */
    public final List<Attachment> getAttachments() {
        return this.attachments;
    }

    public final BaseResponse getChannelData() {
        return this.channelData;
    }

    public final String getReplyToId() {
        return this.replyToId;
    }

    public final boolean isHighlightMicroForOnboarding() {
        return this.highlightMicroForOnboarding;
    }

    public final boolean isDisableAssistantActions() {
        return this.disableAssistantActions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so an instance of a subclass never equals a
        // plain Activity.
        if (o == null || getClass() != o.getClass()) return false;
        Activity that = (Activity) o;
        // Compares the fields in declaration order with Objects.equals, stopping at the first
        // mismatch; null equals only null, so a null list and an empty list differ, and list
        // fields match only with equal elements in the same order. The two primitive booleans are
        // boxed for the call.
        return Objects.equals(type, that.type) &&
                Objects.equals(id, that.id) &&
                Objects.equals(timestamp, that.timestamp) &&
                Objects.equals(localTimestamp, that.localTimestamp) &&
                Objects.equals(serviceUrl, that.serviceUrl) &&
                Objects.equals(channelId, that.channelId) &&
                Objects.equals(from, that.from) &&
                Objects.equals(conversation, that.conversation) &&
                Objects.equals(recipient, that.recipient) &&
                Objects.equals(textFormat, that.textFormat) &&
                Objects.equals(attachmentLayout, that.attachmentLayout) &&
                Objects.equals(membersAdded, that.membersAdded) &&
                Objects.equals(membersRemoved, that.membersRemoved) &&
                Objects.equals(topicName, that.topicName) &&
                Objects.equals(historyDisclosed, that.historyDisclosed) &&
                Objects.equals(locale, that.locale) &&
                Objects.equals(text, that.text) &&
                Objects.equals(speak, that.speak) &&
                Objects.equals(inputHint, that.inputHint) &&
                Objects.equals(summary, that.summary) &&
                Objects.equals(suggestedActions, that.suggestedActions) &&
                Objects.equals(attachments, that.attachments) &&
                Objects.equals(entities, that.entities) &&
                Objects.equals(channelData, that.channelData) &&
                Objects.equals(action, that.action) &&
                Objects.equals(replyToId, that.replyToId) &&
                Objects.equals(value, that.value) &&
                Objects.equals(name, that.name) &&
                Objects.equals(relatesTo, that.relatesTo) &&
                Objects.equals(code, that.code) &&
                Objects.equals(highlightMicroForOnboarding, that.highlightMicroForOnboarding) &&
                Objects.equals(disableAssistantActions, that.disableAssistantActions);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, which keeps equal Activities at equal hashes;
        // a field added to one method needs adding to the other.
        return Objects.hash(type, id, timestamp, localTimestamp, serviceUrl, channelId, from, conversation, recipient, textFormat,
                attachmentLayout, membersAdded, membersRemoved, topicName, historyDisclosed, locale, text,
                speak, inputHint, summary, suggestedActions, attachments, entities, channelData,
                action, replyToId, value, name, relatesTo, code, highlightMicroForOnboarding, disableAssistantActions);
    }

    @Override
    public String toString() {
        // Prints one "name: value" line per field, indented four spaces inside "class Activity {"
        // and "}", with every value run through toIndentedString.
        return "class Activity {\n" +
                "    type: " + toIndentedString(type) + "\n" +
                "    id: " + toIndentedString(id) + "\n" +
                "    timestamp: " + toIndentedString(timestamp) + "\n" +
                "    localTimestamp: " + toIndentedString(localTimestamp) + "\n" +
                "    serviceUrl: " + toIndentedString(serviceUrl) + "\n" +
                "    channelId: " + toIndentedString(channelId) + "\n" +
                "    from: " + toIndentedString(from) + "\n" +
                "    conversation: " + toIndentedString(conversation) + "\n" +
                "    recipient: " + toIndentedString(recipient) + "\n" +
                "    textFormat: " + toIndentedString(textFormat) + "\n" +
                "    attachmentLayout: " + toIndentedString(attachmentLayout) + "\n" +
                "    membersAdded: " + toIndentedString(membersAdded) + "\n" +
                "    membersRemoved: " + toIndentedString(membersRemoved) + "\n" +
                "    topicName: " + toIndentedString(topicName) + "\n" +
                "    historyDisclosed: " + toIndentedString(historyDisclosed) + "\n" +
                "    locale: " + toIndentedString(locale) + "\n" +
                "    text: " + toIndentedString(text) + "\n" +
                "    speak: " + toIndentedString(speak) + "\n" +
                "    inputHint: " + toIndentedString(inputHint) + "\n" +
                "    summary: " + toIndentedString(summary) + "\n" +
                "    suggestedActions: " + toIndentedString(suggestedActions) + "\n" +
                "    attachments: " + toIndentedString(attachments) + "\n" +
                "    entities: " + toIndentedString(entities) + "\n" +
                "    channelData: " + toIndentedString(channelData) + "\n" +
                "    action: " + toIndentedString(action) + "\n" +
                "    replyToId: " + toIndentedString(replyToId) + "\n" +
                "    value: " + toIndentedString(value) + "\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    relatesTo: " + toIndentedString(relatesTo) + "\n" +
                "    code: " + toIndentedString(code) + "\n" +
                "    highlightMicroForOnboarding: " + toIndentedString(highlightMicroForOnboarding) + "\n" +
                "    disableAssistantActions: " + toIndentedString(disableAssistantActions) + "\n" +
                "}";
    }

    /**
     * Turns null into the text null and otherwise pushes every line after the first of
     * o.toString() four spaces further right. Example: an Attachment printing "class Attachment
     * {\n    contentType: x\n}" becomes "class Attachment {\n        contentType: x\n    }", so
     * its body sits under its field label.
     */
    private static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
