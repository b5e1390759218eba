package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@ApiMethod(service = "Chat", version = "3", method = "getMetadata")
@Internal
@Metadata(mv = {1, 1, 13}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u001d\u0012\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u000e\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00020\u000eH\u0016R\u001c\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0016\u0010\u0006\u001a\u00020\u00078\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\u000f", d2 = {"Lcom/elrefen/chat/metadata/data/network/GetMetadataRequest;",
        "Lcom/elrefen/neo/core/requestsender/ApiRequest;", "Lcom/elrefen/chat/metadata/data/network/GetMetadataResponse;",
        "authorIds", "", "", "oldModel", "", "(Ljava/util/List;Z)V", "getAuthorIds", "()Ljava/util/List;",
        "getOldModel", "()Z", "getResponseClass", "Ljava/lang/Class;", "chat_movistarARRelease"})
public final class GetMetadataRequest implements ApiRequest<GetMetadataResponse> {
    @SerializedName("authorIds")
    private final List<String> authorIds;
    @SerializedName("oldModel")
    private final boolean oldModel;

    private GetMetadataRequest(List<String> authorIds) {
        Intrinsics.checkParameterIsNotNull(authorIds, "authorIds");
        this.authorIds = authorIds;
        this.oldModel = true;
    }

    public GetMetadataRequest(List authorIds, byte b) {
        this(authorIds);
    }

    @Override
    public final Class<GetMetadataResponse> getResponseClass() {
        return GetMetadataResponse.class;
    }
}
