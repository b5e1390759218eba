package unnamed;

/**
 * The constructor is private, so instances come from create(). Each get() returns a new
 * PromiseHolder.
 */
public final class PromiseHolder_Factory implements mdq<PromiseHolder> {

  private final mlg<PromiseDispatcher2> componentProvider;

  private PromiseHolder_Factory(mlg<PromiseDispatcher2> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public PromiseHolder get() {
    return new PromiseHolder(componentProvider.get());
  }

  public static PromiseHolder_Factory create(mlg<PromiseDispatcher2> componentProvider) {
    return new PromiseHolder_Factory(componentProvider);
  }

}
