/*
 * Turns a Direct Line activity JSON object into an Activity in two passes. First, a private Gson
 * with card, attachment and discoverability adapters reads the body. Then the channelData payload
 * is decoded again through the outer context into one of two response types. The type chosen
 * depends on comparing the stored device id with the sender id, so the same payload maps
 * differently for messages from this device and from others.
 */
package com.elrefen.assistant.data.json;

import com.annimon.stream.Optional;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elrefen.directline.json.AdaptiveCardActionDeserializer;
import com.elrefen.directline.json.AdaptiveCardElementDeserializer;
import com.elrefen.directline.json.AttachmentDeserializer;
import com.elrefen.directline.json.CardActionDeserializer;
import com.elrefen.directline.json.CardActionValueTypeAdapter;
import com.elrefen.directline.json.JsonContentDeserializer;
import com.elrefen.directline.model.channeldata.response.CardActionValue;
import com.elrefen.directline.model.channeldata.response.discoverability.DiscoverabilityElementTypeAdapter;

import java.lang.reflect.Type;

import unnamed.Activity;
import unnamed.Attachment;
import unnamed.BaseResponse;
import unnamed.BlankCard;
import unnamed.DirectLineCardAction;
import unnamed.AdaptiveCardAction;
import unnamed.CardElement;
import unnamed.ChannelDataResponse;
import unnamed.DialogContextHolder;
import unnamed.DiscoverabilityElementData;
import unnamed.DirectLineStorage;
import unnamed.GsonJson;

public class ActivityDeserializer implements JsonDeserializer<Activity> {

	/**
	 * Supplies the device id that decides how channelData is decoded.
	 */
	private final DirectLineStorage userIdProvider;

	public ActivityDeserializer(DirectLineStorage userIdProvider) {
		this.userIdProvider = userIdProvider;
	}

	@Override
	public Activity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
		Activity activity;

		if (json.isJsonObject()) {
			JsonObject jsonObject = json.getAsJsonObject();
			// The inner Gson has no adapter for Activity, so the fromJson call below reads it
			// reflectively and does not come back into this method. The inner Gson is rebuilt on
			// every call.
			GsonBuilder gsonBuilder = new GsonBuilder();
			gsonBuilder.registerTypeAdapter(Attachment.class, new AttachmentDeserializer());
			gsonBuilder.registerTypeAdapter(DirectLineCardAction.class, new CardActionDeserializer());
			gsonBuilder.registerTypeAdapter(CardActionValue.class, new CardActionValueTypeAdapter());
			gsonBuilder.registerTypeAdapter(AdaptiveCardAction.class, new AdaptiveCardActionDeserializer());
			gsonBuilder.registerTypeAdapter(CardElement.class, new AdaptiveCardElementDeserializer());
			gsonBuilder.registerTypeAdapter(BlankCard.class, new JsonContentDeserializer());
			gsonBuilder.registerTypeAdapter(DiscoverabilityElementData.class, new DiscoverabilityElementTypeAdapter());

			activity = (Activity) new GsonJson(gsonBuilder.create()).fromJson(json, Activity.class);

			if (jsonObject.has("channelData")) {
				JsonElement jsonChannelData = jsonObject.get("channelData");
				// The sender id is read from the parsed from object, which must be present
				// whenever channelData is.
				String senderId = activity.from.id;

				Optional<String> userId = userIdProvider.getDeviceId();

				// True only when a device id is stored, channelData is an object and the sender
				// differs from that id. With device id "d1", sender "bot" gives
				// ChannelDataResponse, while sender "d1" or no stored id gives
				// DialogContextHolder.
				boolean isUser = userId.isPresent()
						&& null != jsonChannelData
						&& jsonChannelData.isJsonObject()
						&& !userId.get().equals(senderId);

				// Both types are decoded through the outer context, so its registered adapters
				// apply here, not the inner Gson's.
				BaseResponse response = isUser
						? context.deserialize(jsonChannelData, ChannelDataResponse.class)
						: context.deserialize(jsonChannelData, DialogContextHolder.class);
				// Overwrites whatever the inner Gson wrote to channelData.
				activity.channelData = response;
			}
		}else {
			// Non-object input yields a blank Activity, never null.
			activity = new Activity();
		}

		return activity;
	}
}
