package com.elrefen.messenger.voip.feature.dialer.ui.view;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.elrefen.messenger.R;

import unnamed.BaseFragment;
import unnamed.DialpadKeyListener;
import unnamed.Callback;
import unnamed.DialpadPresenter;
import unnamed.DtmfSender;
import unnamed.DtmfTonePlayer;
import unnamed.InjectedActivity;

/**
 * The dialer's keypad (written because DialpadFragmentInjector fills it): each key plays its DTMF tone while it is
 * held (when the phone's setting plays tones on dialing) and is handed to the listener as its key code, which the
 * number display types (DialpadKeyListener). The presenter's hide() hides the keypad. During a call (inCall) each key
 * also goes down the call as a DTMF tone through the injected DtmfSender.
 */
public final class DialpadFragment extends BaseFragment implements DialpadPresenter.Listener {
    private static final int[] KEY_IDS = {R.id.zero_button, R.id.one_button, R.id.two_button, R.id.three_button,
            R.id.four_button, R.id.five_button, R.id.six_button, R.id.seven_button, R.id.eight_button, R.id.nine_button,
            R.id.star_button, R.id.pound_button};
    private static final int[] KEY_CODES = {KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2,
            KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7,
            KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_STAR, KeyEvent.KEYCODE_POUND};
    private static final int[] TONES = {ToneGenerator.TONE_DTMF_0, ToneGenerator.TONE_DTMF_1, ToneGenerator.TONE_DTMF_2,
            ToneGenerator.TONE_DTMF_3, ToneGenerator.TONE_DTMF_4, ToneGenerator.TONE_DTMF_5, ToneGenerator.TONE_DTMF_6,
            ToneGenerator.TONE_DTMF_7, ToneGenerator.TONE_DTMF_8, ToneGenerator.TONE_DTMF_9, ToneGenerator.TONE_DTMF_S,
            ToneGenerator.TONE_DTMF_P};
    private static final String KEYS = "0123456789*#";

    public DtmfTonePlayer tonePlayer;
    public DialpadPresenter presenter;
    public DtmfSender dtmfSender;
    /** Where the keys go: the number display. */
    public DialpadKeyListener listener;
    /** Whether the keys go down a call as tones. */
    public boolean inCall;
    private View root;

    @Override
    protected Callback<DialpadFragment> createInjector(InjectedActivity activity) {
        return activity.getComponent(Component.class).newDialpadSubcomponent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_dialpad, container, false);
        for (int i = 0; i < KEY_IDS.length; i++) {
            int keyCode = KEY_CODES[i];
            int tone = TONES[i];
            String digit = KEYS.substring(i, i + 1);
            View key = root.findViewById(KEY_IDS[i]);
            key.setOnClickListener(v -> {
                listener.onKeyPressed(keyCode);
                if (inCall) {
                    dtmfSender.execute(digit);
                }
            });
            key.setOnTouchListener((v, event) -> onKeyTouched(event, tone));
        }
        presenter.listener = this;
        return root;
    }

    private boolean onKeyTouched(MotionEvent event, int tone) {
        boolean tones = Settings.System.getInt(requireContext().getContentResolver(),
                Settings.System.DTMF_TONE_WHEN_DIALING, 1) == 1;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            tonePlayer.playTone(tone, tones);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            tonePlayer.stopTone(tones);
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        tonePlayer.toneGenerator = new ToneGenerator(AudioManager.STREAM_DTMF, 80);
    }

    @Override
    public void onPause() {
        tonePlayer.toneGenerator.release();
        tonePlayer.toneGenerator = null;
        super.onPause();
    }

    @Override
    public void hide() {
        root.setVisibility(View.GONE);
    }

    /** What the host activity's component gives the keypad. */
    public interface Component {
        Subcomponent newDialpadSubcomponent();
    }

    public interface Subcomponent extends Callback<DialpadFragment> {
    }
}
