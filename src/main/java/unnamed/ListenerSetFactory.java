/*
 * One shared factory instance whose get() creates a new, empty ListenerSet on every call.
 */
package unnamed;

import dagger.internal.Factory;

public final class ListenerSetFactory implements Factory<ListenerSet> {

  private static final ListenerSetFactory instance = new ListenerSetFactory();

  public static ListenerSetFactory getInstance() {
    return instance;
  }

  @Override
  public final ListenerSet get() {
    return new ListenerSet();
  }
}
