package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.webkit.ValueCallback;

public final class NullUriFunction2 extends Lambda implements Function0 {
    /**
     * Must be assigned before invoke runs.
     */
    ValueCallback callback;

    @Override
    public final Object invoke() {
        // Passes null as the cancelled result.
        this.callback.onReceiveValue((Object) null);
        return Unit.INSTANCE;
    }

    protected NullUriFunction2() {
        super(0);
    }
}
