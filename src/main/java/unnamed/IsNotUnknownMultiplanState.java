package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.elrefen.multiplan.MultiplanState;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "multiplanState", "Lcom/elrefen/multiplan/MultiplanState;", "invoke"})
public final class IsNotUnknownMultiplanState extends Lambda<Boolean> implements Function1<MultiplanState, Boolean> {
    public static final IsNotUnknownMultiplanState INSTANCE = new IsNotUnknownMultiplanState();

    IsNotUnknownMultiplanState() {
        super(1);
    }

    @Override
    public final Boolean invoke(MultiplanState multiplanState) {
        Intrinsics.checkParameterIsNotNull(multiplanState, "multiplanState");
        return multiplanState != MultiplanState.UNKNOWN;
    }
}
