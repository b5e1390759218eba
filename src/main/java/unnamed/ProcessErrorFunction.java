package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@Metadata(mv = {1, 1, 13}, d1 = {"\0\u0018\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012\u0015\u0010\u0003\u001a\u00110\u0004\u00a2\u0006\f\b\u0005\u0012\b\b\u0006\u0012\u0004\b\b(\u0007\u00a2\u0006\u0002\b\b"}, d2 = {"<anonymous>",
        "Lio/reactivex/Observable;", "Lcom/elrefen/messenger/voip/phone/client/VoipCall;", "p1", "",
        "Lkotlin/ParameterName;", "name", "throwable", "invoke"})
public final class ProcessErrorFunction extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkParameterIsNotNull((Throwable) o, "p1");
        return VoipTransportHandler.processError((VoipTransportHandler) receiver);
    }

    public ProcessErrorFunction(VoipTransportHandler handler) {
        super(1, handler);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(VoipTransportHandler.class);
    }

    @Override
    public final String getSignature() {
        return "processError(Ljava/lang/Throwable;)Lio/reactivex/Observable;";
    }

    @Override
    public final String getName() {
        return "processError";
    }
}
