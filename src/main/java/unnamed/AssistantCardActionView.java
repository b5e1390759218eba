/*
 * Builds the clickable view for a card action that opens a URL, and handles the click on it.
 * createView inflates the layout, shows the action title and wires the click handler. A click
 * records analytics, notifies the listener, then schedules the deep link processor to run after a
 * delay read from the assistant animation duration resource.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrefen.assistant.data.model.cards.CardActionOpenUrl;
import com.elrefen.commons.concurrent.JobConfig;

public final class AssistantCardActionView {
    private final Context context;
    private final ProcessDeepLinkFromACard assistantConfig;
    private final AnalyticsTrackerBoundProductB analytics;
    private final TaskRunner jobScheduler;
    private final ActionClickListener onClickListener;

    public interface ActionClickListener {
        void onClick();
    }

    AssistantCardActionView(Context context, ProcessDeepLinkFromACard assistantConfig, AnalyticsTrackerBoundProductB analytics, TaskRunner jobScheduler, ActionClickListener onClickListener) {
        this.context = context;
        this.assistantConfig = assistantConfig;
        this.analytics = analytics;
        this.jobScheduler = jobScheduler;
        this.onClickListener = onClickListener;
    }

    public View createView(CardActionOpenUrl action, ViewGroup container) {
        // Inflating with attachToRoot set to false returns the view unattached, so the caller must
        // add it to the container itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.assistant_card_action, container, false);
        TextView actionText = (TextView) view.findViewById(R.id.action_text);
        actionText.setText(action.title);
        actionText.setOnClickListener(viewParam -> {
            this.onActionClicked(action, viewParam);
        });
        return view;
    }

    private void onActionClicked(CardActionOpenUrl action, View view) {
        // Tracking and the listener run at once on click; only opening the URL waits for the
        // delay.
        this.analytics.trackCardActionClicked(action.title);
        this.onClickListener.onClick();
        // Open the link once the click animation has finished
        this.jobScheduler.postRunnableLegacy(() -> openUrl(action), JobConfig.Companion.withDelay(this.context.getResources().getInteger(R.integer.assistant_animation_duration)));
    }

    private Boolean openUrl(CardActionOpenUrl action) {
        // The URL string is parsed into a Uri and given to the deep link processor; its Boolean
        // result goes back to the scheduled lambda, which does nothing more with it.
        return this.assistantConfig.invoke(Uri.parse(action.url));
    }
}
