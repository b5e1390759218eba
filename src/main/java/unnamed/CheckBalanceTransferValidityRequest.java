/*
 * Request for the Chat service's checkBalanceTransferValidity method, version 3, carrying only the
 * recipient under the JSON key "recipient". The answer is parsed as
 * CheckBalanceTransferValidityResponse, the class that getResponseClass returns.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

@Internal
@ApiMethod(
    service = "Chat",
    method = "checkBalanceTransferValidity",
    version = "3"
)
public final class CheckBalanceTransferValidityRequest implements ApiRequest<CheckBalanceTransferValidityResponse> {

  @SerializedName("recipient")
  private final String recipient;

  public CheckBalanceTransferValidityRequest(String recipient) {
    // A null recipient is refused here with an exception, so no request is ever built without one.
    Intrinsics.checkParameterIsNotNull(recipient, "recipient");
    this.recipient = recipient;
  }

  @Override
  public final Class<CheckBalanceTransferValidityResponse> getResponseClass() {
    return CheckBalanceTransferValidityResponse.class;
  }
}
