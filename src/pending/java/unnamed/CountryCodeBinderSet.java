package unnamed;

import java.util.Collections;

public final class CountryCodeBinderSet extends baz {

  public CountryCodeBinderSet(CountryCodeItemBinder binder) {
    super(Collections.singletonList(binder));
  }

  @Override
  public final Class at(Object item) {
    return CountryCodeItemBinder.class;
  }
}
