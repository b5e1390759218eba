/*
 * Ties each activity's injection to a login session: building the injector creates and acquires
 * the session, and destroying the activity destroys it.
 */
package unnamed;

public abstract class BaseLoginActivity extends BaseActivity {

  private LoginSession loginSession;

  @Override
  public final Callback<? extends InjectedActivity> createInjector(ActivityComponentFactory componentFactory) {
    loginSession = componentFactory.createLoginSession();
    return buildInjectionComponent(loginSession.acquire());
  }

  @Override
  public void onDestroy() {
    // Runs before super.onDestroy and assumes createInjector has already set loginSession.
    loginSession.destroy();
    super.onDestroy();
  }

  protected abstract Callback<? extends InjectedActivity> buildInjectionComponent(LoginComponent loginComponent);
}
