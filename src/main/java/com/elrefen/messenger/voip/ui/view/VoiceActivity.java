package com.elrefen.messenger.voip.ui.view;

import android.os.Bundle;
import android.widget.TextView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.audio.AudioSystem;

import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.BluetoothSystem;
import unnamed.Callback;
import unnamed.VoiceActivityPresenter;

/**
 * The call screen in its plainest form, written because ActivityComponentFactory.voiceBuilder
 * builds its injector: shows its title and the counterpart that OutgoingCallCommand (or the
 * extras that OpenVoiceActivityAction hands on) names; VoiceActivityMembersInjector sets the fields.
 */
public class VoiceActivity extends BaseActivity {

  private static final String EXTRA_CALL_COUNTERPART =
      "com.services.movistar.ar.android.client.voip.VoipIntentExtra.extra_call_counterpart";

  public interface Builder extends Callback<VoiceActivity> {}

  public VoiceActivityPresenter callPresenter;
  public AudioSystem audioSystem;
  public BluetoothSystem bluetoothManager;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hubs_plain_screen);
    StringBuilder text = new StringBuilder(getString(R.string.hubs_title_voice));
    Bundle extras = getIntent().getExtras();
    if (extras != null && extras.containsKey(EXTRA_CALL_COUNTERPART)) {
      text.append('\n').append(extras.get(EXTRA_CALL_COUNTERPART));
    }
    ((TextView) findViewById(R.id.hubs_screen_text)).setText(text);
  }

  @Override
  public final Callback<VoiceActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.voiceBuilder(new ActivityModule(this));
  }
}
