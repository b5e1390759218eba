/*
 * Builds RequestBalanceViewModel instances for Dagger from nine stored providers. On each get,
 * eight of them are queried and their values passed to a new view model. The GetCurrentBalance
 * provider itself is passed on, which leaves it to the view model whether and when to obtain that
 * use case. Each call to get returns a new view model.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.messenger.transfer.TransferNavigator;
import com.elrefen.statistics.analytics.BalanceTransferAnalyticsTracker;
import com.elrefen.transfer.usecase.GetCurrentBalance;

@SuppressWarnings("ALL")
public final class RequestBalanceViewModelFactory implements Factory<RequestBalanceViewModel> {
   private final Provider<ItemListViewModel> itemListViewModelProvider;

   private final Provider<ResourceWrapper> resourceProviderProvider;

   private final Provider<ParticipantRepository> participantRepositoryProvider;

   private final Provider<ConfigRepository> configRepositoryProvider;

   /**
    * This factory never queries it; the provider goes to the view model as is, in fifth position.
    */
   private final Provider<GetCurrentBalance> getCurrentBalanceProvider;

   private final Provider<AvatarInfoFactory> avatarInfoFactoryProvider;

   private final Provider<TransferNavigator> transferNavigatorProvider;

   private final Provider<MoneyAmountRenderer> moneyAmountRendererProvider;

   private final Provider<BalanceTransferAnalyticsTracker> balanceTransferAnalyticsTrackerProvider;

   /**
    * Providers are stored as given, without null checks, so a null provider fails only when get
    * queries it or when the view model uses the balance provider.
    */
   public RequestBalanceViewModelFactory(Provider<ItemListViewModel> itemListViewModelProvider, Provider<ResourceWrapper> resourceProviderProvider, Provider<ParticipantRepository> participantRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<GetCurrentBalance> getCurrentBalanceProvider, Provider<AvatarInfoFactory> avatarInfoFactoryProvider, Provider<TransferNavigator> transferNavigatorProvider, Provider<MoneyAmountRenderer> moneyAmountRendererProvider, Provider<BalanceTransferAnalyticsTracker> balanceTransferAnalyticsTrackerProvider) {
      this.itemListViewModelProvider = itemListViewModelProvider;
      this.resourceProviderProvider = resourceProviderProvider;
      this.participantRepositoryProvider = participantRepositoryProvider;
      this.configRepositoryProvider = configRepositoryProvider;
      this.getCurrentBalanceProvider = getCurrentBalanceProvider;
      this.avatarInfoFactoryProvider = avatarInfoFactoryProvider;
      this.transferNavigatorProvider = transferNavigatorProvider;
      this.moneyAmountRendererProvider = moneyAmountRendererProvider;
      this.balanceTransferAnalyticsTrackerProvider = balanceTransferAnalyticsTrackerProvider;
   }

   @Override
   public final RequestBalanceViewModel get() {
      // Arguments are evaluated from left to right, so providers are queried in argument order. An
      // exception from one stops the rest, and no view model is built.
      Provider<ItemListViewModel> itemListViewModelProvider = this.itemListViewModelProvider;
      Provider<ResourceWrapper> resourceProviderProvider = this.resourceProviderProvider;
      Provider<ParticipantRepository> participantRepositoryProvider = this.participantRepositoryProvider;
      Provider<ConfigRepository> configRepositoryProvider = this.configRepositoryProvider;
      Provider<GetCurrentBalance> getCurrentBalanceProvider = this.getCurrentBalanceProvider;
      Provider<AvatarInfoFactory> avatarInfoFactoryProvider = this.avatarInfoFactoryProvider;
      Provider<TransferNavigator> transferNavigatorProvider = this.transferNavigatorProvider;
      Provider<MoneyAmountRenderer> moneyAmountRendererProvider = this.moneyAmountRendererProvider;
      Provider<BalanceTransferAnalyticsTracker> balanceTransferAnalyticsTrackerProvider = this.balanceTransferAnalyticsTrackerProvider;
      // The balance use case is handed over as a provider, not as an instance.
      return new RequestBalanceViewModel(itemListViewModelProvider.get(), resourceProviderProvider.get(), participantRepositoryProvider.get(), configRepositoryProvider.get(), getCurrentBalanceProvider, avatarInfoFactoryProvider.get(), transferNavigatorProvider.get(), moneyAmountRendererProvider.get(), balanceTransferAnalyticsTrackerProvider.get());
   }
}
