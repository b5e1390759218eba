/*
 * Stateless Dagger factory exposed as one shared instance; each get still returns a new
 * DateViewHolder.
 */
package unnamed;

import dagger.internal.Factory;

public final class DateViewHolderFactory implements Factory<DateViewHolder> {

  private static final DateViewHolderFactory INSTANCE = new DateViewHolderFactory();

  public static DateViewHolderFactory getInstance() {
    return INSTANCE;
  }

  @Override public final DateViewHolder get() {
    return new DateViewHolder();
  }
}
