/*
 * Dagger factory whose get and createPresenter each return a new ChatBarTimerPresenter through its
 * package-level constructor.
 */
package unnamed;

import dagger.internal.Factory;

public final class ChatBarTimerPresenter_Factory implements Factory<ChatBarTimerPresenter> {
    private static final ChatBarTimerPresenter_Factory INSTANCE = new ChatBarTimerPresenter_Factory();

    public static ChatBarTimerPresenter createPresenter() {
        return new ChatBarTimerPresenter();
    }

    @Override
    public final ChatBarTimerPresenter get() {
        return createPresenter();
    }
}
