package unnamed;

import com.google.gson.annotations.SerializedName;

/** One candidate line as the server sends it: its id (what CommsLineRequest sends back) and its title. */
public final class IpCommLineCandidateDTO {
   @SerializedName("id")
   public String id;
   @SerializedName("title")
   public String title;
}
