/*
 * Dagger factory that builds a new PostSurveyRouter on each get() call from a Context, a
 * TicketingEnabledUseCase and an OpenTicketList, each taken from its provider at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class PostSurveyRouter_Factory implements Factory<PostSurveyRouter> {
    private final Provider<Context> contextProvider;
    private final Provider<TicketingEnabledUseCase> ticketingEnabledUseCase;
    private final Provider<OpenTicketList> openTicketList;

    private PostSurveyRouter_Factory(Provider<Context> provider, Provider<TicketingEnabledUseCase> provider2, Provider<OpenTicketList> provider3) {
        this.contextProvider = provider;
        this.ticketingEnabledUseCase = provider2;
        this.openTicketList = provider3;
    }

    /**
     * This static entry point exists because the constructor is private. It only stores the
     * providers, so nothing is resolved until get().
     */
    public static PostSurveyRouter_Factory createFactory(Provider<Context> provider, Provider<TicketingEnabledUseCase> provider2, Provider<OpenTicketList> provider3) {
        return new PostSurveyRouter_Factory(provider, provider2, provider3);
    }

    @Override
    public final PostSurveyRouter get() {
        return new PostSurveyRouter(this.contextProvider.get(), this.ticketingEnabledUseCase.get(), this.openTicketList.get());
    }
}
