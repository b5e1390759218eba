/*
 * Request for the Chat service's rejectRequestBalance method, version 3. It sends just the
 * recipient under the key "recipient". A null recipient is refused at construction, and success
 * yields an EmptyApiResult.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

@Internal
@ApiMethod(
    service = "Chat",
    method = "rejectRequestBalance",
    version = "3"
)
public final class RejectRequestBalanceRequest implements EmptyResultApiRequest {
    @SerializedName("recipient")
    private final String recipient;

    public RejectRequestBalanceRequest(String recipient) {
        Intrinsics.checkParameterIsNotNull(recipient, "recipient");
        this.recipient = recipient;
    }

    @Override
    public final Class<EmptyApiResult> getResponseClass() {
        return EmptyApiResult.class;
    }
}
