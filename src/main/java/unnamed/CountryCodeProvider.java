/*
 * Supplies the country code list asynchronously, or fails with an Exception.
 */
package unnamed;

import com.elrefen.deferred.Promise;

import java.util.Collection;

public interface CountryCodeProvider {
  Promise<Collection<CountryCodeModel>, Exception, Void> getCountryCodes();
}
