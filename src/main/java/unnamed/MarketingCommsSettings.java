/*
 * Setting stored under the marketingComms key: a timestamped opt-in flag for marketing messages.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MarketingCommsSettings extends TimestampedSetting {
   @SerializedName("receiveMarketingComms")
   private boolean receiveMarketingComms;

   /**
    * The flag goes both to TimestampedSetting and to this field, which is serialized as
    * receiveMarketingComms.
    */
   public MarketingCommsSettings(boolean receiveMarketingComms, long timestamp) {
      super(receiveMarketingComms, timestamp);
      this.receiveMarketingComms = receiveMarketingComms;
   }

   public final boolean getReceiveMarketingComms() {
      return this.receiveMarketingComms;
   }
}
