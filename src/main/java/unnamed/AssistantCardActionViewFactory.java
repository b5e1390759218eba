/*
 * Dagger factory that assembles an AssistantCardActionView from five providers: context, deep link
 * processor, analytics tracker, task runner and click listener.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssistantCardActionViewFactory implements Factory<AssistantCardActionView> {
    private final Provider<Context> context;
    private final Provider<ProcessDeepLinkFromACard> assistantConfigProvider;
    private final Provider<AnalyticsTrackerBoundProductB> analyticsProvider;
    private final Provider<TaskRunner> jobSchedulerProvider;
    /**
     * The click listener comes from the graph as well, so every view helper built here reports
     * clicks to whatever listener the graph provides.
     */
    private final Provider<AssistantCardActionView.ActionClickListener> onClickListenerProvider;

    public AssistantCardActionViewFactory(Provider<Context> context, Provider<ProcessDeepLinkFromACard> assistantConfigProvider, Provider<AnalyticsTrackerBoundProductB> analyticsProvider, Provider<TaskRunner> jobSchedulerProvider, Provider<AssistantCardActionView.ActionClickListener> onClickListenerProvider) {
        this.context = context;
        this.assistantConfigProvider = assistantConfigProvider;
        this.analyticsProvider = analyticsProvider;
        this.jobSchedulerProvider = jobSchedulerProvider;
        this.onClickListenerProvider = onClickListenerProvider;
    }

    @Override // javax.inject.Provider
    public final AssistantCardActionView get() {
        // Each get() call draws one value from every provider and builds a new helper; the
        // argument order must match the package-private constructor.
        return new AssistantCardActionView(this.context.get(), this.assistantConfigProvider.get(), this.analyticsProvider.get(), this.jobSchedulerProvider.get(), this.onClickListenerProvider.get());
    }
}
