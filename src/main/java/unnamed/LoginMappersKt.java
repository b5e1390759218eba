package unnamed;

import kotlin.NoWhenBranchMatchedException;

import com.elrefen.messenger.global.login.data.ElrefenLoginDataError;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u001c\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\u0010\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\u0002\u001a\f\u0010\u0004\u001a\u00020\u0005*\u00020\u0006H\u0002\u001a\f\u0010\u0004\u001a\u00020\u0001*\u00020\u0007H\u0002\u00a8\u0006\b", d2 = {
        "toDataError", "Lcom/elrefen/messenger/global/login/data/ElrefenLoginDataError;",
        "apiClientErrorCode", "", "toData", "Lcom/elrefen/messenger/global/login/data/ElrefenLoginData;",
        "Lcom/elrefen/messenger/global/login/data/api/ElrefenLoginResult;", "Lcom/elrefen/neo/core/requestsender/ApiError;",
        "app_movistarARAllsdkRelease"})
public final class LoginMappersKt {

    public static final ElrefenLoginData toData(ElrefenLoginResult result) {
        return new ElrefenLoginData(result.accessToken, result.userId);
    }

    public static final ElrefenLoginDataError toData(ApiError error) {
        ElrefenLoginDataError dataError;

        if ((error instanceof CodedApiError)) {
            int errorCode = ((CodedApiError) error).code;
            switch (errorCode) {
                case 1:
                    dataError = ElrefenLoginDataError.INVALID_CREDENTIALS;
                    break;
                case 3:
                    dataError = ElrefenLoginDataError.USER_DEACTIVATED;
                    break;
                default:
                    dataError = ElrefenLoginDataError.UNKNOWN;
            }

        } else if ((error instanceof UploadAborted)) {
            dataError = ElrefenLoginDataError.INVALID_CREDENTIALS;
        } else if ((error instanceof ConnectivityApiError)) {
            dataError = ElrefenLoginDataError.NO_CONNECTION;
        } else {
            if (!(error instanceof ServerError)) {
                throw new NoWhenBranchMatchedException();
            }
            dataError = ElrefenLoginDataError.UNKNOWN;
        }

        return dataError;
    }
}
