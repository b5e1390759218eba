package unnamed;

import android.view.View;

import com.elrefen.messenger.R;
import com.elrefen.messenger.voip.domain.VoipFlags;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.elrefen.ui.feedback.tooltip.TooltipView;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The main screen's call onboarding tooltip: it points at a tab, its title and message follow the
 * tooltip type of the account's call flags (calls or call filters), a tap on it runs
 * onTooltipClicked, and its showing, tapping and closing are tracked under the type.
 */
public final class TooltipManager implements TooltipView.ToolTipClickListener {

    /** A text resource, chosen when the tooltip is shown. */
    public interface TextResource {
        int resolve();
    }

    /** The tooltip's events: an action with the tooltip type as label. */
    public static final class Tracker {
        private final AnalyticsTracker analyticsTracker;

        public Tracker(AnalyticsTracker analyticsTracker) {
            this.analyticsTracker = analyticsTracker;
        }

        public void trackEvent(String action, String label) {
            analyticsTracker.trackEvent(new AnalyticsEvent("call_onboarding_tooltip", action, label));
        }
    }

    public final FeedbackProvider feedbackProvider;
    public final VoipFlags voipFeatures;
    public final Tracker tracker;
    public final TextResource titleResource;
    public final TextResource messageResource;
    public WeakReference<View> targetViewReference = new WeakReference<>(null);
    public Function0<Unit> onTooltipClicked;
    public TooltipController tooltip;

    public TooltipManager(FeedbackProvider feedbackProvider, VoipFlags voipFeatures, Tracker tracker) {
        this.feedbackProvider = feedbackProvider;
        this.voipFeatures = voipFeatures;
        this.tracker = tracker;
        this.titleResource = () -> isCallFilters() ? R.string.call_onbording_tooltip_title_callfilters
                : R.string.call_onbording_tooltip_title_call;
        this.messageResource = () -> isCallFilters() ? R.string.call_onbording_tooltip_description_callfilters
                : R.string.call_onbording_tooltip_description_call;
    }

    private boolean isCallFilters() {
        return voipFeatures.onboardingTooltip == VoipFlags.TooltipType.CALL_FILTERS;
    }

    @Override
    public void onTooltipClicked(TooltipView view) {
        tracker.trackEvent("click", String.valueOf(voipFeatures.onboardingTooltip));
        if (onTooltipClicked != null) {
            onTooltipClicked.invoke();
        }
    }

    @Override
    public void onCloseRequested() {
        tracker.trackEvent("close", String.valueOf(voipFeatures.onboardingTooltip));
    }
}
