/*
 * Gson maps the status, reason, availableSlots and estimatedWaitTime JSON keys onto these fields;
 * the two counts are boxed Integers, so keys missing from the JSON leave them null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ConversationStatusPayload {
  @SerializedName("status") public String status;

  @SerializedName("reason") public String reason;

  @SerializedName("availableSlots") public Integer availableSlots;

  @SerializedName("estimatedWaitTime") public Integer estimatedWaitTime;
}
