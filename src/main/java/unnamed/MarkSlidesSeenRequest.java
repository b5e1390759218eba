/*
 * Request for the Walkthrough service's markSlidesAsSeen call, version 3, carrying slide ids under
 * the JSON key "ids". getResponseClass tells the client to decode replies into
 * MarkSlidesSeenResponse.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@ApiRequestMarker
@ApiEndpoint(method = "markSlidesAsSeen", service = "Walkthrough", version = "3")
public final class MarkSlidesSeenRequest implements ApiRequest<MarkSlidesSeenResponse> {
    @SerializedName("ids")
    private final List<Integer> ids;

    public MarkSlidesSeenRequest(List<Integer> ids) {
        this.ids = ids;
    }

    @Override
    public Class<MarkSlidesSeenResponse> getResponseClass() {
        return MarkSlidesSeenResponse.class;
    }
}
