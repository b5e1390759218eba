package unnamed;

import com.annimon.stream.function.Supplier;
import io.reactivex.Observable;

@Metadata(mv = {1, 1, 13}, d1 = {"\0\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a&\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002 \u0003*\u0012\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002\u0018\u00010\u00010\u0001H\n\u00a2\u0006\u0002\b\u0004"}, d2 = {"<anonymous>",
        "Lio/reactivex/Observable;", "Lcom/elrefen/messenger/voip/phone/client/VoipCall;", "kotlin.jvm.PlatformType",
        "get"})
final class EmptyObservableSupplier<T> implements Supplier<Observable<VoipCall>> {
    public static final EmptyObservableSupplier INSTANCE = new EmptyObservableSupplier();

    EmptyObservableSupplier() {
    }

    @Override
    public final Observable<VoipCall> get() {
        return Observable.empty();
    }
}
