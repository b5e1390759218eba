/*
 * Builds an Attachment from JSON by copying its plain string fields, then choosing a content class
 * from the exact contentType string so the Gson context can bind the content object to a typed
 * card model. Content is typed only when both contentType and content are present. With
 * contentType alone, only that string is kept. Input that is not an object yields an Attachment
 * with none of these fields set by this method.
 */
package com.elrefen.directline.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import unnamed.AnimationCard;
import unnamed.Attachment;
import unnamed.AttachmentContent;
import unnamed.AudioCard;
import unnamed.HeroCard;
import unnamed.BlankCard;
import unnamed.KeyboardCard;
import unnamed.ReceiptCard;
import unnamed.SignInCardContent;
import unnamed.ThumbnailCard;
import unnamed.VideoCard;
import unnamed.CardContent;

/*

    Custom deserializer for Attachment instances, which contain custom content deserialized to
    a specific class depending on the contentType attribute.

 */

public class AttachmentDeserializer implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // Created up front so every path, including input that is not an object, returns this same
        // instance; fields missing from the JSON keep whatever the constructor gave them.
        Attachment retVal = new Attachment();

        if (json.isJsonObject()) {

            JsonObject object = json.getAsJsonObject();
            if (object.has("contentUrl")) {
                // Each of these three fields must hold a JSON primitive when present; an explicit
                // null or a nested object makes getAsJsonPrimitive fail with a cast error.
                retVal.contentUrl = object.getAsJsonPrimitive("contentUrl").getAsString();
            }

            if (object.has("name")) {
                retVal.name = object.getAsJsonPrimitive("name").getAsString();
            }

            if (object.has("thumbnailUrl")) {
                retVal.thumbnailUrl = object.getAsJsonPrimitive("thumbnailUrl").getAsString();
            }

            // Check attachment type. If content and content Type
            // are defined, try to deserialize content, setting object properties
            if (object.has("contentType") && object.has("content")) {

                String contentType = object.getAsJsonPrimitive("contentType").getAsString();
                // "content" must be a JSON object here; string or array content makes
                // getAsJsonObject throw, so such attachments cannot pass through the typed branch.
                JsonObject contentObject = object.getAsJsonObject("content");

                Class type;

                // Unknown content types still deserialize, using the AttachmentContent base class. An adaptive
                // card such as
                // {"contentType":"application/vnd.microsoft.card.adaptive","content":{...}}
                // becomes CardContent.
                switch (contentType) {

                    // Matching is exact and case-sensitive, so "Application/JSON" misses the
                    // application/json case below and falls through to the default.
                    case "application/vnd.microsoft.card.adaptive":
                        type = CardContent.class;
                        break;

                    case "application/vnd.microsoft.card.animation":
                        type = AnimationCard.class;
                        break;

                    case "application/vnd.microsoft.card.audio":
                        type = AudioCard.class;
                        break;

                    case "application/vnd.microsoft.card.video":
                        type = VideoCard.class;
                        break;

                    case "application/vnd.microsoft.card.keyboard":
                        type = KeyboardCard.class;
                        break;

                    case "application/vnd.microsoft.card.hero":
                        type = HeroCard.class;
                        break;

                    case "application/vnd.microsoft.card.thumbnail":
                        type = ThumbnailCard.class;
                        break;

                    case "application/vnd.microsoft.card.receipt":
                        type = ReceiptCard.class;
                        break;

                    case "application/vnd.microsoft.card.signin":
                        type = SignInCardContent.class;
                        break;

                    case "application/json":
                        // Plain application/json content maps to BlankCard, not to the generic
                        // base class.
                        type = BlankCard.class;
                        break;

                    default:
                        type = AttachmentContent.class;
                        break;
                }

                // The cast requires every class chosen above to extend AttachmentContent. Adding a case with
                // an unrelated class compiles but throws ClassCastException here.
                AttachmentContent content = (AttachmentContent) context.deserialize(contentObject, type);
                // The stored contentType is the raw string, so an unmatched value is kept exactly
                // as sent even though its content was bound to the base class.
                retVal.contentType = contentType;
                retVal.content = content;

            }else if (object.has("contentType")) {
                // With no "content" member, the type string is still recorded, so callers can tell
                // the kind of attachment even though no content object is built.
                retVal.contentType = object.getAsJsonPrimitive("contentType").getAsString();
            }
        }

        return retVal;
    }

}
