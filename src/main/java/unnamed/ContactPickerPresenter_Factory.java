/*
 * Dagger factory for ContactPickerPresenter: get() builds a new presenter from one value of each
 * of the four providers on every call, and the static create builds one from ready values.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.messenger.contactpicker.domain.ContactSelection;
import com.elrefen.messenger.core.services.ConnectionMonitor;

public final class ContactPickerPresenter_Factory implements Factory<ContactPickerPresenter> {
  
  private Provider<ResultRequester> searchUseCaseProvider;
  
  /**
   * Whether presenters share a ContactSelection depends on this provider. The presenter both
   * observes that selection and reads its ids when Next is pressed.
   */
  private Provider<ContactSelection> contactSelectionProvider;
  
  private Provider<GroupProfileTracker> analyticsProvider;
  
  private Provider<ConnectionMonitor> connectionMonitorProvider;

  public ContactPickerPresenter_Factory(Provider<ResultRequester> searchUseCaseProvider,
                                        Provider<ContactSelection> contactSelectionProvider,
                                        Provider<GroupProfileTracker> analyticsProvider,
                                        Provider<ConnectionMonitor> connectionMonitorProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.contactSelectionProvider = contactSelectionProvider;
    this.analyticsProvider = analyticsProvider;
    this.connectionMonitorProvider = connectionMonitorProvider;
  }

  public static ContactPickerPresenter create(ResultRequester searchUseCase,
                                              ContactSelection contactSelection,
                                              GroupProfileTracker analytics,
                                              ConnectionMonitor connectionMonitor) {
    return new ContactPickerPresenter(searchUseCase, contactSelection, analytics, connectionMonitor);
  }

  @Override
  public ContactPickerPresenter get() {
    // Arguments follow the presenter constructor order: search use case, selection, analytics,
    // connection monitor. All four types differ, so a swapped argument fails to compile.
    return new ContactPickerPresenter(searchUseCaseProvider.get(), contactSelectionProvider.get(), 
        analyticsProvider.get(), connectionMonitorProvider.get());
  }
}
