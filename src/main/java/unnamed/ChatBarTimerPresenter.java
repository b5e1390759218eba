/*
 * Presenter that renders ChatBarTimerData into a TimerView, choosing a running-timer display or an
 * idle display. bind stores the timer data, subscribes to the ChatBarData observable and renders.
 * Later notifications re-read the data and re-render while the view is still reachable. The view
 * is held through a WeakReference, so the presenter does not keep it alive.
 */
package unnamed;

import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

public final class ChatBarTimerPresenter implements Observer {
    private WeakReference<TimerView> view = new WeakReference<>(null);
    private ChatBarTimerData timerData;

    ChatBarTimerPresenter() {
    }

    public final void bind(ChatBarData chatBarData, TimerView chatBarTimerView) {
        this.timerData = chatBarData.getTimerData();
        chatBarData.addObserver(this);

        render(chatBarTimerView);
    }

    private void render(TimerView chatBarTimerView) {
        view = new WeakReference<>(chatBarTimerView);
        if (isViewAttached()) {
            if (this.timerData.hasTimer()) {
                // Integer division by 60 with a floor of 1. For example, 150 gives 2, and 45 gives
                // 0, which is shown as 1.
                int toMinutes = timerData.duration.get() / 60;
                getView().setDuration(timerData.iconId, Math.max(1, toMinutes));
                getView().setTimerText(
                    timerData.duration.get(),
                    timerData.timestamp.get()
                );
                getView().setTextColor(2131100028);

                getView().showTimer();
            } else {
                getView().clearTimer();
                getView().setIdleText(timerData.iconId);
                getView().setTextColor(2131100011);

                getView().showIdle();
            }
        }
    }

    private boolean isViewAttached() {
        return view != null && view.get() != null;
    }

    private TimerView getView() {
        return view.get();
    }

    @Override
    public final void update(Observable observable, Object o) {
        // The notification argument must be an Integer. Any other type throws ClassCastException,
        // and null fails when it is unboxed.
        Integer state = (Integer) o;

        // Re-render only when change flag 8 is set
        if (observable instanceof ChatBarData &&
            (state & 8) != 0) {
            ChatBarData data = (ChatBarData) observable;

            // If the view has been collected, the new data is not stored either. For example,
            // state 12 includes bit 8 and reaches here, while state 4 does not.
            if (isViewAttached()) {
                this.timerData = data.getTimerData();
                render(getView());
            }
        }
    }

    public interface TimerView {
        void clearTimer();

        void showIdle();

        void showTimer();

        void setDuration(int iconId, int minute);

        void setTimerText(int i, long timestamp);

        void setIdleText(int iconId);

        void setTextColor(int color);
    }
}
