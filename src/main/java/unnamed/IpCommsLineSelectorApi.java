package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.neo.core.Neo;

public final class IpCommsLineSelectorApi {
    public final Neo neo;

    public IpCommsLineSelectorApi(Neo neo) {
        // A null neo fails immediately with an exception naming the parameter.
        Intrinsics.checkParameterIsNotNull(neo, "neo");
        this.neo = neo;
    }
}
