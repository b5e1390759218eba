/*
 * Registers CountryCodeItemBinder as the only prototype, and getPrototypeClass returns that class
 * for every item, so all rows render alike.
 */
package unnamed;

import com.pedrogomez.renderers.RendererBuilder;

import java.util.Collections;

public final class CountryCodeBinderSet extends RendererBuilder {

  public CountryCodeBinderSet(CountryCodeItemBinder binder) {
    super(Collections.singletonList(binder));
  }

  @Override
  public final Class getPrototypeClass(Object item) {
    return CountryCodeItemBinder.class;
  }
}
