/*
 * Request for one page of the Contacts v3 getContactMetadataChanges call. pageId is sent under the
 * pageId key, and the reply is parsed as ContactChangesResponse, which carries a nextPageId
 * string.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@Internal
@ApiMethod(service="Contacts", version="3", method="getContactMetadataChanges")
public final class GetContactMetadataChangesRequest implements ApiRequest<ContactChangesResponse> {
    @SerializedName("pageId")
    private final String pageId;

    public GetContactMetadataChangesRequest(String pageId) {
        super();
        this.pageId = pageId;
    }

    @Override
    public Class<ContactChangesResponse> getResponseClass() {
        return ContactChangesResponse.class;
    }
}
