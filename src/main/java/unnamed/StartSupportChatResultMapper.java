package unnamed;

import com.elrefen.support.chat.data.StartSupportChatResultData;

/** The start result that a refused support chat start names: the server's error message is the result's value. */
public final class StartSupportChatResultMapper {
    private StartSupportChatResultMapper() {
    }

    /** Any other error (no connection, an unknown reason) is GENERIC_ERROR. */
    public static StartSupportChatResultData fromApiError(ApiError error) {
        if (error instanceof ServerApiError) {
            for (StartSupportChatResultData result : StartSupportChatResultData.values()) {
                if (result.getValue().equals(((ServerApiError) error).message)) {
                    return result;
                }
            }
        }
        return StartSupportChatResultData.GENERIC_ERROR;
    }
}
