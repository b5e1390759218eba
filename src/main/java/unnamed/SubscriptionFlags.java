/*
 * Gson model of two subscription flags, mapped from the JSON keys isSubscriptionAdmin and
 * isSubscriptionPriority.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class SubscriptionFlags {

    @SerializedName("isSubscriptionAdmin")
    public boolean subscriptionAdmin;

    @SerializedName("isSubscriptionPriority")
    public boolean subscriptionPriority;
}
