/*
 * Dagger factory that builds a new ContactProfileBuilder on each get(). At that moment it asks
 * each of its six providers for a value, including the CommunicationOptionFactory the builder uses
 * for option rows.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.elrefen.phone.PhoneFactory;

public final class ContactProfileBuilderProvider implements Factory<ContactProfileBuilder> {
  private final Provider<Context> context;

  private final Provider<PhoneFactory> phoneFactory;

  private final Provider<AvatarInfoFactory> avatarInfoFactory;

  private final Provider<OpenPhotoViewActionFactory> openPhotoViewActionFactory;

  private final Provider<CommunicationOptionFactory> communicationOptionFactory;

  private final Provider<PhoneNumberCache> phoneNumberCache;

  public ContactProfileBuilderProvider(Provider<Context> context, Provider<PhoneFactory> phoneFactory, Provider<AvatarInfoFactory> avatarInfoFactory, Provider<OpenPhotoViewActionFactory> openPhotoViewActionFactory, Provider<CommunicationOptionFactory> communicationOptionFactory, Provider<PhoneNumberCache> phoneNumberCache) {
    this.context = context;
    this.phoneFactory = phoneFactory;
    this.avatarInfoFactory = avatarInfoFactory;
    this.openPhotoViewActionFactory = openPhotoViewActionFactory;
    this.communicationOptionFactory = communicationOptionFactory;
    this.phoneNumberCache = phoneNumberCache;
  }

  @Override
  public final ContactProfileBuilder get() {
    // Argument order must match the builder's constructor: context, phone factory, avatar factory,
    // photo action factory, option factory, number cache.
    return new ContactProfileBuilder(context.get(), phoneFactory.get(), avatarInfoFactory.get(), openPhotoViewActionFactory.get(), communicationOptionFactory.get(), phoneNumberCache.get());
  }
}
