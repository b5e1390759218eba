/*
 * Setting stored under the serviceComms key: a timestamped opt-in flag for service messages.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ServiceCommsSettings extends TimestampedSetting {
   @SerializedName("receiveServiceComms")
   private boolean receiveServiceComms;

   /**
    * The flag goes both to TimestampedSetting and to this field, which is serialized as
    * receiveServiceComms.
    */
   public ServiceCommsSettings(boolean receiveServiceComms, long timestamp) {
      super(receiveServiceComms, timestamp);
      this.receiveServiceComms = receiveServiceComms;
   }

   public final boolean getReceiveServiceComms() {
      return this.receiveServiceComms;
   }
}
