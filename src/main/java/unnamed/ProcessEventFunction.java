package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@Metadata(mv = {1, 1, 13}, d1 = {"\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u0015\u0010\u0002\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u0006\u00a2\u0006\u0002\b\u0007"}, d2 = {"<anonymous>",
        "", "p1", "Lcom/elrefen/messenger/voip/phone/client/VoipCall;", "Lkotlin/ParameterName;", "name", "voipCall",
        "invoke"})
public final class ProcessEventFunction extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object o) {
        VoipCall voipCall = (VoipCall) o;
        Intrinsics.checkParameterIsNotNull(voipCall, "p1");
        VoipTransportHandler.processEvent((VoipTransportHandler) receiver, voipCall);
        return Unit.INSTANCE;
    }

    public ProcessEventFunction(VoipTransportHandler handler) {
        super(1, handler);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(VoipTransportHandler.class);
    }

    @Override
    public final String getSignature() {
        return "processEvent(Lcom/elrefen/messenger/voip/phone/client/VoipCall;)V";
    }

    @Override
    public final String getName() {
        return "processEvent";
    }
}
