package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.neo.core.Neo;

public final class IpCommsLineSelectorApi {
    public final Neo neo;

    public IpCommsLineSelectorApi(Neo neo) {
        // A null neo fails immediately with an exception naming the parameter.
        Intrinsics.checkParameterIsNotNull(neo, "neo");
        this.neo = neo;
    }

    /** The chosen line's answer carries nothing: it settles with Unit. */
    public static final class ResponseMapper implements Function1<Object, Unit> {
        public static final ResponseMapper INSTANCE = new ResponseMapper();

        @Override
        public final Unit invoke(Object response) {
            return Unit.INSTANCE;
        }
    }

    /** Any error becomes this fixed RuntimeException, as a failed candidates fetch does. */
    public static final class ErrorMapper implements Function1<Object, RuntimeException> {
        public static final ErrorMapper INSTANCE = new ErrorMapper();

        @Override
        public final RuntimeException invoke(Object error) {
            return new RuntimeException("Failed setting the ipComms line");
        }
    }
}
