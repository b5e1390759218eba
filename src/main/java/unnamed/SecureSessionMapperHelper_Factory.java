/*
 * Dagger factory where each get() builds a new SecureSessionMapperHelper around the PhoneFactory
 * its provider returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.phone.PhoneFactory;

public final class SecureSessionMapperHelper_Factory implements Factory<SecureSessionMapperHelper> {

  private final Provider<PhoneFactory> phoneFactoryProvider;

  public SecureSessionMapperHelper_Factory(Provider<PhoneFactory> phoneFactoryProvider) {
    this.phoneFactoryProvider = phoneFactoryProvider;
  }

  @Override
  public SecureSessionMapperHelper get() {
    return new SecureSessionMapperHelper(phoneFactoryProvider.get());
  }

}
