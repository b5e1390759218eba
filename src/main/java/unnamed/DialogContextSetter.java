/*
 * Consumer that stores whatever list it receives as the held DialogContextHolder's dialogContext,
 * replacing the earlier value.
 */
package unnamed;

import com.annimon.stream.function.Consumer;

import java.util.List;

public final class DialogContextSetter<T> implements Consumer {
    final DialogContextHolder dialogContextHolder;

    public DialogContextSetter(DialogContextHolder dialogContextHolder) {
        this.dialogContextHolder = dialogContextHolder;
    }

    @Override
    public final void accept(Object o) {
        // A non-List argument fails this cast with ClassCastException; null passes and is stored.
        List list = (List) o;
        this.dialogContextHolder.dialogContext = list;
    }
}
