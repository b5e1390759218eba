/*
 * Dagger factory for ContactPickerModelBuilder: create wraps the preferences provider, and each
 * get() builds a fresh builder, so builder state such as excluded ids is not shared between calls.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactPickerModelBuilder_Factory implements Factory<ContactPickerModelBuilder> {
  
  private final Provider<AppPreferences> userInfoProvider;

  private ContactPickerModelBuilder_Factory(Provider<AppPreferences> userInfoProvider) {
    this.userInfoProvider = userInfoProvider;
  }

  public static ContactPickerModelBuilder_Factory create(Provider<AppPreferences> userInfo) {
    return new ContactPickerModelBuilder_Factory(userInfo);
  }

  @Override
  public ContactPickerModelBuilder get() {
    return new ContactPickerModelBuilder(userInfoProvider.get());
  }
}
