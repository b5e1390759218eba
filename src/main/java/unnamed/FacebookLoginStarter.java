package unnamed;

/**
 * Starts the Facebook sign-in for FacebookLoginActivity. With no Facebook SDK in this build there
 * is no sign-in screen to open, so the start ends at once with the presenter's answer.
 */
public final class FacebookLoginStarter {
  private final FacebookLoginPresenter presenter;

  public FacebookLoginStarter(FacebookLoginPresenter presenter) {
    this.presenter = presenter;
  }

  public void start(FacebookLoginPresenter.View view) {
    presenter.handleActivityResult(view);
  }
}
