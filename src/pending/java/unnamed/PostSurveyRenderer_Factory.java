/*
 * Dagger factory for PostSurveyRenderer. createFactory stores four providers, and each get()
 * resolves them and builds a fresh renderer.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class PostSurveyRenderer_Factory implements Factory<PostSurveyRenderer> {
    private final Provider<Context> contextProvider;
    private final Provider<TicketingEnabledUseCase> ticketingEnabledUseCase;
    private final Provider<ItemProvider> itemProvider;
    private final Provider<OpenTicketList> openTicketList;

    private PostSurveyRenderer_Factory(Provider<Context> provider, Provider<TicketingEnabledUseCase> provider2, Provider<ItemProvider> provider3, Provider<OpenTicketList> provider4) {
        this.contextProvider = provider;
        this.ticketingEnabledUseCase = provider2;
        this.itemProvider = provider3;
        this.openTicketList = provider4;
    }

    /**
     * This static entry point exists because the constructor is private. Storing the providers
     * defers every dependency lookup until get().
     */
    public static PostSurveyRenderer_Factory createFactory(Provider<Context> provider, Provider<TicketingEnabledUseCase> provider2, Provider<ItemProvider> provider3, Provider<OpenTicketList> provider4) {
        return new PostSurveyRenderer_Factory(provider, provider2, provider3, provider4);
    }

    @Override
    public final PostSurveyRenderer get() {
        // Arguments go positionally in constructor order: context, ticketing check, item provider,
        // then ticket-list opener. A new instance is built on every call.
        return new PostSurveyRenderer(this.contextProvider.get(), this.ticketingEnabledUseCase.get(), this.itemProvider.get(), this.openTicketList.get());
    }
}
