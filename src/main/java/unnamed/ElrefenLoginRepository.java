package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.login.data.ElrefenLoginDataError;

@Metadata(mv = {1, 1, 13}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J8\u0010\u0005\u001a$\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\t0\u0006j\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b`\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\fJ8\u0010\u000e\u001a$\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\t0\u0006j\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b`\n2\u0006\u0010\u000f\u001a\u00020\f2\u0006\u0010\u0010\u001a\u00020\fR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011", d2 = {
        "Lcom/elrefen/messenger/global/login/data/ElrefenLoginRepository;", "",
        "apiClient", "Lcom/elrefen/messenger/global/login/data/api/ElrefenLoginApiClient;",
        "(Lcom/elrefen/messenger/global/login/data/api/ElrefenLoginApiClient;)V",
        "loginWithPassword", "Lcom/elrefen/deferred/Promise;", "Lcom/elrefen/messenger/global/login/data/ElrefenLoginData;", "Lcom/elrefen/messenger/global/login/data/ElrefenLoginDataError;", "", "Lcom/elrefen/deferred/SimplePromise;",
        "credential", "", "hashedPassword", "loginWithSocialAuth", "email", "socialAuthToken",
        "app_movistarARAllsdkRelease"})
public final class ElrefenLoginRepository {
    private final ElrefenLoginApiClient apiClient;

    public ElrefenLoginRepository(ElrefenLoginApiClient apiClient) {
        Intrinsics.checkParameterIsNotNull(apiClient, "apiClient");
        this.apiClient = apiClient;
    }

    public final Promise<ElrefenLoginData, ElrefenLoginDataError, Unit> loginWithPassword(String credential, String hashedPassword) {
        Intrinsics.checkParameterIsNotNull(credential, "credential");
        Intrinsics.checkParameterIsNotNull(hashedPassword, "hashedPassword");

        ElrefenLoginApiClient apiClient = this.apiClient;
        Intrinsics.checkParameterIsNotNull(credential, "credential");
        Intrinsics.checkParameterIsNotNull(hashedPassword, "hashedPassword");

        // Maps the API result to login data and API errors to login data errors
        return PromiseExtensions.map(
                apiClient.neo.request(new ElrefenLoginRequest(credential, hashedPassword)),
                ActionRunner.Mode2.Default.INSTANCE,
                result -> {
                    Intrinsics.checkParameterIsNotNull(result, "it");
                    return LoginMappersKt.toData((ElrefenLoginResult) result);
                },
                error -> {
                    Intrinsics.checkParameterIsNotNull(error, "it");
                    return LoginMappersKt.toData((ApiError) error);
                });
    }

    public final Promise<ElrefenLoginData, ElrefenLoginDataError, Unit> loginWithSocialAuth(String email, String socialAuthToken) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(socialAuthToken, "socialAuthToken");

        ElrefenLoginApiClient apiClient = this.apiClient;
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(socialAuthToken, "socialAuthToken");

        return PromiseExtensions.map(
                apiClient.neo.request(new ElrefenSocialLoginRequest(email, socialAuthToken)),
                ActionRunner.Mode2.Default.INSTANCE,
                result -> {
                    Intrinsics.checkParameterIsNotNull(result, "it");
                    return LoginMappersKt.toData((ElrefenLoginResult) result);
                },
                error -> {
                    Intrinsics.checkParameterIsNotNull(error, "it");
                    return LoginMappersKt.toData((ApiError) error);
                });
    }
}
