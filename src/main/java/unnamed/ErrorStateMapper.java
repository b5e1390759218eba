package unnamed;

import com.annimon.stream.function.Function;
import io.reactivex.Observable;

@Metadata(mv = {1, 1, 13}, d1 = {"\0\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\0\u001a&\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002 \u0003*\u0012\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002\u0018\u00010\u00010\u00012\u000e\u0010\u0004\u001a\n \u0003*\u0004\u0018\u00010\u00020\u0002H\n\u00a2\u0006\u0002\b\u0005"}, d2 = {"<anonymous>",
        "Lio/reactivex/Observable;", "Lcom/elrefen/messenger/voip/phone/client/VoipCall;", "kotlin.jvm.PlatformType",
        "it", "apply"})
final class ErrorStateMapper<T, R> implements Function<VoipCall, Observable<VoipCall>> {
    public static final ErrorStateMapper INSTANCE = new ErrorStateMapper();

    ErrorStateMapper() {
    }

    @Override
    public final Observable<VoipCall> apply(VoipCall it) {
        // mask 111 replaces only the call state
        return Observable.just(VoipCall.copy$default(it, 0L, 0, null, null, new CallState.Failed(CallFailure.Unknown.INSTANCE), 0L, false, 111));
    }
}
