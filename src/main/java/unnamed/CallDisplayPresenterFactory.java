package unnamed;

public final class CallDisplayPresenterFactory implements mdq<CallDisplayPresenter> {
  private static final CallDisplayPresenterFactory INSTANCE = new CallDisplayPresenterFactory();

  public static CallDisplayPresenterFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public final CallDisplayPresenter get() {
    return new CallDisplayPresenter();
  }
}
