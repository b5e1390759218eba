/*
 * Base of stored setting types, giving each a serialized timestamp.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public abstract class Setting {
   @SerializedName("timestamp")
   public long timestamp;

   public final long getTimestamp() {
      return this.timestamp;
   }
}
