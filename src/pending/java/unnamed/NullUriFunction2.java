package unnamed;

import android.webkit.ValueCallback;

public final class NullUriFunction2 extends mpx implements mop {
    /**
     * Must be assigned before invoke runs.
     */
    ValueCallback callback;

    @Override
    public final Object invoke() {
        // Passes null as the cancelled result.
        this.callback.onReceiveValue((Object) null);
        return mmc.gYx;
    }

    protected NullUriFunction2() {
        super(0);
    }
}
