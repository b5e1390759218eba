package unnamed;

import androidx.databinding.ObservableBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The footer row of the line selector: the chosen line's id (empty until a number row is picked) and whether
 * the "choose a line" label shows.
 */
public final class FooterItem extends IpCommsLineSelectorItemsViewModels {
    public String lineId;
    public final ObservableBoolean visible = new ObservableBoolean(false);
    public final LineSelectorState state;

    public FooterItem(String lineId, LineSelectorState state) {
        this.lineId = lineId;
        this.state = state;
    }

    /** The chosen line was taken: the "choose a line" label hides. */
    public static final class SuccessCallback implements Function1<Object, Unit> {
        private final FooterItem item;

        public SuccessCallback(FooterItem item) {
            this.item = item;
        }

        @Override
        public final Unit invoke(Object result) {
            item.visible.set(false);
            return Unit.INSTANCE;
        }
    }

    /** The chosen line was not taken: the "choose a line" label shows again. */
    public static final class FailureCallback implements Function1<Object, Unit> {
        private final FooterItem item;

        public FailureCallback(FooterItem item) {
            this.item = item;
        }

        @Override
        public final Unit invoke(Object error) {
            item.visible.set(true);
            return Unit.INSTANCE;
        }
    }
}
