package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.elrefen.support.area.data.SupportAreaError;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "it", "Lcom/elrefen/support/area/data/SupportAreaError;", "invoke"})
public final class GetSupportTopicsError extends Lambda implements Function1 {
    final Deferred deferred;
    
    @Override
    public final Object invoke(Object value) {
        SupportAreaError error = (SupportAreaError) value;
        Intrinsics.checkParameterIsNotNull(error, "it");
        deferred.reject(error);
        return Unit.INSTANCE;
    }
    
    public GetSupportTopicsError(Deferred deferred) {
        super(1);
        this.deferred = deferred;
    }
}
