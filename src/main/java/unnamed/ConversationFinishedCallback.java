/*
 * Wraps a stored no-argument function as an ActionCommandListener, so each run() call invokes that
 * function once and ignores its return value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

@Metadata(mv = {1, 1, 13})
public final class ConversationFinishedCallback implements ActionCommandListener {
    private final Function0 onConversationFinished;

    public ConversationFinishedCallback(Function0 onConversationFinished) {
        this.onConversationFinished = onConversationFinished;
    }

    @Override
    public final void run() {
        this.onConversationFinished.invoke();
    }
}
