/*
 * Request for one page of remote contact changes for a phone book, sending phoneBookId and pageId
 * for the Contacts v3 getRemoteContactChanges call. The reply is parsed as
 * RemoteContactChangesResponse, which carries its own nextPageId.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@Internal
@ApiMethod(service="Contacts", version="3", method="getRemoteContactChanges")
public final class GetRemoteContactChangesRequest implements ApiRequest<RemoteContactChangesResponse> {
    @SerializedName("phoneBookId")
    private final int phoneBookId;
    @SerializedName("pageId")
    private final String pageId;

    public GetRemoteContactChangesRequest(int phoneBookId, String pageId) {
        super();
        this.phoneBookId = phoneBookId;
        this.pageId = pageId;
    }

    @Override
    public Class<RemoteContactChangesResponse> getResponseClass() {
        return RemoteContactChangesResponse.class;
    }
}
