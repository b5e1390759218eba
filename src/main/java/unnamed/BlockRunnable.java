/*
 * Adapts a Kotlin Function0 to Runnable for the job dispatcher; the block's result is only checked
 * for non-null, then discarded.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class BlockRunnable implements Runnable {
    private final Function0 block;

    BlockRunnable(Function0 block) {
        this.block = block;
    }

    @Override
    public final void run() {
        Object invoke = block.invoke();
        Intrinsics.checkExpressionValueIsNotNull(invoke, "invoke(...)");
    }
}
