/*
 * Runs Google Sign-In for the "google" service and returns the outcome as this activity's result.
 * onCreate builds an auto-managed GoogleApiClient. Once it connects, and only on a fresh launch, a
 * task signs out and then starts the sign-in intent with request code 1. onActivityResult turns
 * the reply into RESULT_OK with the extras SocialLoginResult.fromActivityResult reads, or into a
 * finishWithError call.
 */
package com.elrefen.messenger.global.login.view;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.elrefen.commons.concurrent.JobConfig;

import unnamed.AbstractServiceActivity;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.Callback;
import unnamed.AuthenticationNotRequired;
import unnamed.TaskRunner;
import unnamed.TrackingLabel;

@AuthenticationNotRequired
@TrackingLabel(label = "google_login")
public class GoogleLoginActivity extends AbstractServiceActivity implements
        GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks {

    public interface Builder extends Callback<GoogleLoginActivity> {}

    /**
     * True only on a fresh launch, and only until the sign-in intent has been started.
     */
    private boolean signInPending;
    private GoogleApiClient apiClient;
    public TaskRunner jobExecutor;

    public GoogleLoginActivity() {
        super("google");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On restore the flag is false, so onConnected will not start a second sign-in.
        signInPending = savedInstanceState == null;

        // Requests an ID token and the account email; onActivityResult reads both back from the
        // account.
        GoogleSignInOptions signInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                        .requestEmail()
                        .build();

        // enableAutoManage ties connecting and disconnecting to this activity's lifecycle and
        // sends unresolved connection failures to onConnectionFailed.
        apiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addConnectionCallbacks(this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, signInOptions)
                .build();
    }

    @Override
    public final Callback<GoogleLoginActivity> createInjector(ActivityComponentFactory subcomponentFactory) {
        return subcomponentFactory.googleLoginBuilder(new ActivityModule(this));
    }

    @Override
    public void onConnected(Bundle bundle) {
        // onConnected can fire again after the activity restarts; the flag keeps sign-in to a
        // single launch, and the work is posted to the task runner.
        if(signInPending) {
            jobExecutor.postRunnableLegacy(GoogleLoginActivity.this::signOutThenSignIn,
                    JobConfig.DEFAULT_CONFIG);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    /**
     * startSignIn runs from the sign-out result callback, so the intent is created only after
     * sign-out completes; the returned Status is not checked.
     */
    private void signOutThenSignIn() {
        Auth.GoogleSignInApi
                .signOut(apiClient)
                .setResultCallback(this::startSignIn);
    }

    private void startSignIn(Status status) {
        final Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(apiClient);
        startActivityForResult(signInIntent, 1);
        // Cleared after launching, so later reconnections do nothing.
        signInPending = false;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Any connection failure ends the activity through finishWithError(2), the same path as an
        // unusable sign-in reply.
        finishWithError(2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one startSignIn uses.
        if(requestCode == 1) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

            // A null result skips both checks below and ends in finishWithError(2).
            if(result != null) {
                GoogleSignInAccount account = result.getSignInAccount();

                // Checked before success, so a cancelled reply finishes with error 1 even when an
                // account came back.
                if(resultCode == RESULT_CANCELED) {
                    finishWithError(1);
                    return;
                }

                if(result.isSuccess() && account != null) {
                    String email = account.getEmail();
                    String idToken = account.getIdToken();

                    // The email is sent as username and the token is empty, so
                    // SocialLoginResult.encode later gives "google~~" followed by the ID token.
                    Intent i = new Intent();
                    i.putExtra("service_name", this.serviceName);
                    i.putExtra("username", email);
                    i.putExtra("token", "");
                    // The secret is added only when an ID token exists; fromActivityResult wraps
                    // an absent extra as an empty Optional.
                    if (idToken != null) {
                        i.putExtra("secret", idToken);
                    }
                    setResult(RESULT_OK, i);
                    finish();
                    return;
                }
            }

            finishWithError(2);
            return;
        }

        // Other request codes are handled by the superclass
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Disconnects the client before the superclass teardown.
        apiClient.disconnect();
        super.onDestroy();
    }
}
