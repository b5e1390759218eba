/*
 * A service login activity registered under the name "facebook", whose injector and presenter are
 * filled through the callback that createInjector builds. On a fresh launch onCreate hands the
 * activity to the starter, and each activity result is passed to the presenter.
 */
package com.elrefen.messenger.global.login.view;

import android.content.Intent;
import android.os.Bundle;

import unnamed.ActivityComponentFactory;
import unnamed.AbstractServiceActivity;
import unnamed.ActivityModule;
import unnamed.Callback;
import unnamed.FacebookLoginPresenter;
import unnamed.FacebookLoginStarter;
import unnamed.AuthenticationNotRequired;
import unnamed.TrackingLabel;

@AuthenticationNotRequired
@TrackingLabel(label = "facebook_login")
public class FacebookLoginActivity extends AbstractServiceActivity implements FacebookLoginPresenter.View {

    public interface Builder extends Callback<FacebookLoginActivity> {}

    public FacebookLoginStarter injector;
    public FacebookLoginPresenter presenter;

    public FacebookLoginActivity() {
        super("facebook");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a restored instance the starter is not called, so the flow does not begin a second
        // time after recreation.
        if (savedInstanceState == null) {
            injector.start(this);
        }
    }

    @Override
    public final Callback<FacebookLoginActivity> createInjector(ActivityComponentFactory subcomponentFactory) {
         return subcomponentFactory.facebookLoginBuilder(new ActivityModule(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the activity is passed on; requestCode, resultCode and data are not forwarded.
        presenter.handleActivityResult(this);
    }
}
