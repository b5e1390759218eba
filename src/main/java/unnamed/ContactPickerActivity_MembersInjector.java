/*
 * Injects the model builder provider into a ContactPickerActivity by assigning its field directly,
 * so the field's visibility must allow that.
 */
package unnamed;

import javax.inject.Provider;

import com.elrefen.messenger.contactpicker.view.ContactPickerActivity;

public final class ContactPickerActivity_MembersInjector {
  public static void injectModelBuilderProvider(ContactPickerActivity instance,
      Provider<ContactPickerModelBuilder> modelBuilderProvider) {
    instance.modelBuilderProvider = modelBuilderProvider;
  }
}
