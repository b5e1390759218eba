/*
 * Performs screen transitions on the Activity this object was built with. finishWithRedirect runs
 * a command aimed at SignUpActivity and then closes that activity. showMessage and
 * navigateToSignUp delegate to navigators held behind dagger.Lazy, which are created only on first
 * use and then reused.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;

import com.elrefen.messenger.global.signup.view.SignUpActivity;

import dagger.Lazy;

public final class SignUpNavigator
{
  public final Activity activity;
  private final Lazy<MainActivityNavigator> navigatorProvider;
  public final Lazy<LoginNavigator> emailNavigatorProvider;
  private final VerifyPhoneCommandFactory actionFactory;

  public SignUpNavigator(Context paramContext, Lazy<MainActivityNavigator> paramLazy, Lazy<LoginNavigator> paramLazy1, VerifyPhoneCommandFactory paramVerifyPhoneCommandFactory)
  {
    // The injected Context must be an Activity, or this cast throws ClassCastException when the
    // object is built.
    this.activity = ((Activity)paramContext);
    this.navigatorProvider = paramLazy;
    this.emailNavigatorProvider = paramLazy1;
    this.actionFactory = paramVerifyPhoneCommandFactory;
  }

  public final void finishWithRedirect()
  {
    ComponentName localComponentName = new ComponentName(this.activity, SignUpActivity.class);
    // The command is created and executed before finish() so that it still runs against a live
    // activity.
    this.actionFactory.createCommand(localComponentName).execute();
    this.activity.finish();
  }

  public final void showMessage(String paramString)
  {
    this.emailNavigatorProvider.get().finishWithUsername(paramString);
  }

  public final void navigateToSignUp()
  {
    this.navigatorProvider.get().navigateToMainAndFinish();
  }
}
