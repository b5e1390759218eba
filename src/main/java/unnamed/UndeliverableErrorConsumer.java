/*
 * RxJava error consumer that logs UndeliverableException and hands every other throwable to the
 * current thread's uncaught-exception handler.
 */
package unnamed;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import com.elrefen.commons.log.Logger;

public final class UndeliverableErrorConsumer<T> implements Consumer<Throwable>
{
    public static final UndeliverableErrorConsumer INSTANCE = new UndeliverableErrorConsumer();

    UndeliverableErrorConsumer() {
    }

    @Override
    public final void accept(final Throwable e) {
        // A null throwable fails the instanceof test, so it goes to the handler as well.
        if (e != null && e instanceof UndeliverableException) {
            Logger.e("RxGlobalErrorHandler", "Undeliverable exception received: ", e);
            return;
        }
        // getUncaughtExceptionHandler falls back to the thread's group when no handler is set on
        // the thread.
        Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
}
