package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import io.reactivex.subjects.PublishSubject;

/**
 * Runs each action sent on it once for its key: an explore card shown again (a carousel laid out anew) is reported
 * once (DisplayExploreItem sends the display actions here).
 */
public final class DistinctActionBus {
    public final PublishSubject<Action<?>> actionSubject = PublishSubject.create();

    public DistinctActionBus() {
        actionSubject.distinct(action -> action.key).subscribe(action -> action.action.execute());
    }

    public static final class Action<T> {
        public final T key;
        public final ActionCommand action;

        public Action(T key, ActionCommand action) {
            this.key = key;
            this.action = action;
        }
    }
}
