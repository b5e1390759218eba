package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The server's answer to GetCandidatesRequest: the candidate lines, in its order. */
public final class GetIpCommsCandidatesResponse {
   @SerializedName("candidates")
   public final List<IpCommLineCandidateDTO> candidates = new ArrayList<>();
}
