package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Sends the line the user chose in the IP comms line selector. The reply carries no data. The
 * tree names no service method for it: the names below follow the selector's own (IpComms, the
 * chosen line), and the version the other services' calls use.
 */
@ApiMethod(
   service = "IpComms",
   method = "setCommsLine",
   version = "3"
)
@Internal
public final class CommsLineRequest implements ApiRequest<EmptyApiResult> {
   @SerializedName("lineId")
   public final String lineId;

   public CommsLineRequest(String lineId) {
      this.lineId = lineId;
   }

   @Override
   public final Class<EmptyApiResult> getResponseClass() {
      return EmptyApiResult.class;
   }
}
