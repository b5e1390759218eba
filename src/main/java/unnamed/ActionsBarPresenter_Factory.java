/*
 * Dagger factory whose get and static createPresenter both build a new ActionsBarPresenter on
 * every call; nothing is cached between calls.
 */
package unnamed;

import dagger.internal.Factory;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.presenter.ActionsBarPresenter;

public final class ActionsBarPresenter_Factory implements Factory<ActionsBarPresenter> {
    private static final ActionsBarPresenter_Factory INSTANCE = new ActionsBarPresenter_Factory();

    public static ActionsBarPresenter createPresenter() {
        return new ActionsBarPresenter();
    }

    @Override
    public final ActionsBarPresenter get() {
        return createPresenter();
    }
}
