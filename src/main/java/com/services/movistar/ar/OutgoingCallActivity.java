/*
 * Shows a full-screen, portrait WebView menu in place of an outgoing call to one of a fixed set of
 * service numbers, while a ringing tone plays through the speaker. onCreate reads the dialled
 * number from the launching intent and the login and product type saved in the VisualIVRUserProps
 * preferences, picks a page path from them, and exposes a WebAppInterface to the page as the
 * JavaScript object "Android". Analytics events are sent when the screen opens and whenever a page
 * resource fails to load. Audio mode and speakerphone are switched to call mode in onCreate and
 * restored in onDestroy, which also releases the player.
 */
package com.services.movistar.ar;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elrefen.messenger.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class OutgoingCallActivity extends androidx.appcompat.app.AppCompatActivity {
    private WebView webView;
    /**
     * Dialled number from the "phoneNumber" intent extra; it chooses the page and the ringing
     * tone, and it is passed to every analytics event and to the JavaScript bridge.
     */
    private String phoneNumber;
    private FirebaseAnalytics analytics;
    /**
     * Ringing tone player, created in onCreate; onDestroy releases it and sets the field to null
     * so the delayed start can tell it is gone.
     */
    private MediaPlayer mediaPlayer;
    private AudioManager audioManager;

    /**
     * Logs a "visualIVR" event with action "opened" and the dialled number as its label; onCreate
     * calls it inside a try so that an analytics failure does not stop the screen.
     */
    private void sendVisualIvrOpenedEvent(String phoneNumber) {
        Bundle eventParams = new Bundle();
        eventParams.putString("eventCategory", "visualIVR");
        eventParams.putString("eventAction", "opened");
        eventParams.putString("eventLabel", phoneNumber);
        eventParams.putString("eventFunctionality", "visual ivr");
        eventParams.putString("eventOrder", "000");
        this.analytics.logEvent("visualIVR", eventParams);
    }

    /**
     * Logs a screen_view for the error screen with the failing request URL and the dialled number;
     * onReceivedError calls it for each failed request, which includes subresources as well as the
     * main page.
     */
    private void sendErrorScreenEvent(String phone_number, String error_url) {
        Bundle eventParams = new Bundle();
        eventParams.putString("screen_name", "app_visual_ivr_error");
        eventParams.putString("screen_class", "app_visual_ivr_error");
        eventParams.putString("eventFunctionality", "visual_ivr");
        eventParams.putString("eventOrder", "000");
        eventParams.putString("url", error_url);
        eventParams.putString("phone_number", phone_number);
        this.analytics.logEvent("screen_view", eventParams);
    }

    @Override
    public void onBackPressed() {
        // Back first steps back through the WebView's page history, so the user leaves the screen
        // only when there is no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so these calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

         getSupportActionBar().hide();

        setContentView(R.layout.activity_outgoing_call);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        this.analytics = FirebaseAnalytics.getInstance(this);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Puts audio in communication mode, as during a call, for the ringing tone; onDestroy sets
        // MODE_NORMAL back.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);

        this.phoneNumber = getIntent().getStringExtra("phoneNumber");

        this.webView = findViewById(R.id.web_view);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // Remote debugging of the page is allowed only in debuggable builds, tested through the
        // application's FLAG_DEBUGGABLE bit.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d("WEBVIEW", "onPageFinished: " + url);

                // After each page finishes, a script reads the body HTML back and writes it to the
                // debug log; evaluateJavascript passes the result to the callback as a
                // JSON-encoded string, so the logged text is quoted and escaped.
                String javascript = "(function() { return document.body.innerHTML; })();";
                view.evaluateJavascript(javascript, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String html) {
                        Log.d("HTML", html);
                    }

                });
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Log.e("WEBVIEW_ERROR", error.toString());
                String error_url = request.getUrl().toString();
                OutgoingCallActivity.this.sendErrorScreenEvent(phoneNumber, error_url);
                System.out.println(error);
            }
        });

        // Reads the profile written by VisualIVR.saveData; missing keys come back as empty
        // strings, which match none of the checks below, so a user with no saved profile who dials
        // *611 gets the general menu.
        SharedPreferences sharedPreferences = getSharedPreferences("VisualIVRUserProps", Context.MODE_PRIVATE);
        String loginType = sharedPreferences.getString("loginType", "");
        String productType = sharedPreferences.getString("productType", "");

        // Maps the dialled number to a page: *611 and its 0800 form go to prepaid or postpaid when
        // the login type is mobile_connect (PREPAGO selects prepaid), otherwise to the general
        // menu; 114, 112 and *9000 have fixed pages; *444 is prepaid, with a reduced menu for
        // other login types. A number outside these lists loads no page.
        if ((phoneNumber.equals("*611") || phoneNumber.equals("08005550611"))) {
            if (loginType.equals("mobile_connect")) {
                if(productType.equals("PREPAGO")) {
                    webView.loadUrl("https://app.carrier.example/" + "/visual-ivr/prepaid");
                } else {
                    webView.loadUrl("https://app.carrier.example/" + "/visual-ivr/postpaid");
                }
            } else {
                webView.loadUrl("https://app.carrier.example/" + "/visual-ivr/gral?menu_type=gral");
            }
        } else if (phoneNumber.equals("114") || phoneNumber.equals("*114") || phoneNumber.equals("08005550114")) {
            webView.loadUrl("https://app.carrier.example/" + "/visual-ivr/gral?menu_type=114");
        } else if (phoneNumber.equals("08005550112")) {
            webView.loadUrl("https://app.carrier.example/" + "/visual-ivr/gral?menu_type=112");
        } else if (phoneNumber.equals("*9000") || phoneNumber.equals("08005559000")) {
            webView.loadUrl("https://app.carrier.example/" + "/visual-ivr/b2b");
        } else if (phoneNumber.equals("*444")) {
            if (loginType.equals("mobile_connect")) {
                webView.loadUrl("https://app.carrier.example/" + "/visual-ivr/prepaid");
            } else {
                webView.loadUrl("https://app.carrier.example/" + "/visual-ivr/prepaid?menu_type=without_contextual");
            }
        }

        try {
            this.sendVisualIvrOpenedEvent(phoneNumber);
        }catch(Exception exception){
            Log.e("TAG_ERROR", exception.toString());
        }

        // Exposes WebAppInterface to page scripts as "Android", giving it this activity, the
        // dialled number and the analytics instance.
        webView.addJavascriptInterface(new WebAppInterface(OutgoingCallActivity.this, this.phoneNumber, this.analytics), "Android");

        // The *9000 line and its 0800 form get the B2B ringing tone and every other number gets
        // the B2C one, in line with the page choice above.
        if (this.phoneNumber.equals("*9000") || this.phoneNumber.equals("08005559000")) {
            this.mediaPlayer = MediaPlayer.create(this, R.raw.ringing_b2b);
        } else {
            this.mediaPlayer = MediaPlayer.create(this, R.raw.ringing_b2c);
        }

        // Routes the tone to the loudspeaker; onDestroy turns the speakerphone off again.
        audioManager.setSpeakerphoneOn(true);

        // Agrega un retardo de 2000ms (2 segundos) antes de iniciar el sonido
        new Handler()
                .postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The player may already be released by onDestroy
                        if (mediaPlayer != null) {
                            mediaPlayer.start();  // Inicia la reproducción después del retardo
                        }
                    }
                }, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the player and setting the field to null makes a delayed start that is still
        // pending from onCreate find null and do nothing.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Undoes the speakerphone and communication mode that onCreate set.
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(false);
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager = null;
        }
    }
}
