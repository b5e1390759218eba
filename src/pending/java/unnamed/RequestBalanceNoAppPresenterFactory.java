/*
 * Builds RequestBalanceNoAppPresenter instances for Dagger. The constructor stores twelve
 * providers, and each call to get asks every provider for a value and passes the values to a new
 * presenter. No presenter is kept, so two calls to get yield two presenters. Whether the
 * dependencies inside them are shared depends on what each provider returns. Providers are queried
 * only inside get, never at construction.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.elrefen.messenger.transfer.TransferNavigator;
import com.elrefen.statistics.analytics.BalanceTransferAnalyticsTracker;

@SuppressWarnings("ALL")
public final class RequestBalanceNoAppPresenterFactory implements Factory<RequestBalanceNoAppPresenter> {
   /**
    * Each field holds one provider exactly as given. None is checked for null here, so a null
    * provider fails only when get runs.
    */
   private final Provider<ItemListViewModel> itemListViewModelProvider;

   /**
    * Supplies the ResourceWrapper that goes second to the presenter.
    */
   private final Provider<ResourceWrapper> resourceProviderProvider;

   private final Provider<ParticipantRepository> participantRepositoryProvider;

   private final Provider<ConfigRepository> configRepositoryProvider;

   private final Provider<AskForBalanceTransfer> askForBalanceTransferProvider;

   private final Provider<AvatarInfoFactory> avatarInfoFactoryProvider;

   private final Provider<TransferNavigator> transferNavigatorProvider;

   private final Provider<MoneyAmountRenderer> moneyAmountRendererProvider;

   /**
    * Supplies the feedback provider, ninth among the presenter's arguments.
    */
   private final Provider<BalanceTransferFeedbackProvider> feedbackProviderProvider;

   private final Provider<BalanceTransferAnalyticsTracker> balanceTransferAnalyticsTrackerProvider;

   private final Provider<ChatScreenLauncher> chatScreenLauncherProvider;

   /**
    * Its value is the presenter's last argument.
    */
   private final Provider<Context> contextProvider;

   /**
    * Providers are stored in the order given. Their generic types all differ, so passing two of
    * them in swapped positions does not compile.
    */
   public RequestBalanceNoAppPresenterFactory(Provider<ItemListViewModel> itemListViewModelProvider, Provider<ResourceWrapper> resourceProviderProvider, Provider<ParticipantRepository> participantRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<AskForBalanceTransfer> askForBalanceTransferProvider, Provider<AvatarInfoFactory> avatarInfoFactoryProvider, Provider<TransferNavigator> transferNavigatorProvider, Provider<MoneyAmountRenderer> moneyAmountRendererProvider, Provider<BalanceTransferFeedbackProvider> feedbackProviderProvider, Provider<BalanceTransferAnalyticsTracker> balanceTransferAnalyticsTrackerProvider, Provider<ChatScreenLauncher> chatScreenLauncherProvider, Provider<Context> contextProvider) {
      this.itemListViewModelProvider = itemListViewModelProvider;
      this.resourceProviderProvider = resourceProviderProvider;
      this.participantRepositoryProvider = participantRepositoryProvider;
      this.configRepositoryProvider = configRepositoryProvider;
      this.askForBalanceTransferProvider = askForBalanceTransferProvider;
      this.avatarInfoFactoryProvider = avatarInfoFactoryProvider;
      this.transferNavigatorProvider = transferNavigatorProvider;
      this.moneyAmountRendererProvider = moneyAmountRendererProvider;
      this.feedbackProviderProvider = feedbackProviderProvider;
      this.balanceTransferAnalyticsTrackerProvider = balanceTransferAnalyticsTrackerProvider;
      this.chatScreenLauncherProvider = chatScreenLauncherProvider;
      this.contextProvider = contextProvider;
   }

   /**
    * Java evaluates the arguments below from left to right, so providers are queried in field
    * order, item list first and context last. If one throws, the later ones are not queried and no
    * presenter is made.
    */
   @Override
   public final RequestBalanceNoAppPresenter get() {
      // The fields are read into locals once; what get returns depends only on what the providers
      // return.
      Provider<ItemListViewModel> itemListViewModelProvider = this.itemListViewModelProvider;
      Provider<ResourceWrapper> resourceProviderProvider = this.resourceProviderProvider;
      Provider<ParticipantRepository> participantRepositoryProvider = this.participantRepositoryProvider;
      Provider<ConfigRepository> configRepositoryProvider = this.configRepositoryProvider;
      Provider<AskForBalanceTransfer> askForBalanceTransferProvider = this.askForBalanceTransferProvider;
      Provider<AvatarInfoFactory> avatarInfoFactoryProvider = this.avatarInfoFactoryProvider;
      Provider<TransferNavigator> transferNavigatorProvider = this.transferNavigatorProvider;
      Provider<MoneyAmountRenderer> moneyAmountRendererProvider = this.moneyAmountRendererProvider;
      Provider<BalanceTransferFeedbackProvider> feedbackProviderProvider = this.feedbackProviderProvider;
      Provider<BalanceTransferAnalyticsTracker> balanceTransferAnalyticsTrackerProvider = this.balanceTransferAnalyticsTrackerProvider;
      Provider<ChatScreenLauncher> chatScreenLauncherProvider = this.chatScreenLauncherProvider;
      Provider<Context> contextProvider = this.contextProvider;
      // Each call produces a new presenter, built from values freshly requested from every
      // provider.
      return new RequestBalanceNoAppPresenter(itemListViewModelProvider.get(), resourceProviderProvider.get(), participantRepositoryProvider.get(), configRepositoryProvider.get(), askForBalanceTransferProvider.get(), avatarInfoFactoryProvider.get(), transferNavigatorProvider.get(), moneyAmountRendererProvider.get(), feedbackProviderProvider.get(), balanceTransferAnalyticsTrackerProvider.get(), chatScreenLauncherProvider.get(), contextProvider.get());
   }
}
