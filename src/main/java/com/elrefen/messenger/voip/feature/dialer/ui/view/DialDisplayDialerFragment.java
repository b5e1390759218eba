package com.elrefen.messenger.voip.feature.dialer.ui.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.voip.quality.QualityLevel;
import com.elrefen.phone.PhoneFactory;

import unnamed.BaseFragment;
import unnamed.DialpadKeyListener;
import unnamed.Callback;
import unnamed.DialNumberSearcher;
import unnamed.DialNumberViewHelper;
import unnamed.DialSuggestion;
import unnamed.DialerCallPresenter;
import unnamed.InjectedActivity;

/**
 * The dialer's number display (written because DialDisplayDialerFragmentInjector fills it): its number field is the
 * one DialNumberViewHelper formats and the keypad's keys type (DialpadKeyListener: a key goes in as its key code,
 * backspace as a delete); DialerCallPresenter hears the typed text and the searcher's suggestion, which the panel
 * under the number shows; a tap on the panel takes the suggestion, or adds the typed number to the contacts. Each
 * typed text shows the search's progress bar (showSuggestionsLoading); the presenter ends it with
 * setSuggestionVisibility(GONE) after every search result, once the panel is filled, and while no call is active on
 * each connection change, so that call acts on the progress bar, not on the panel. It opens with the number that the
 * dialer was started with ("number", written as "format" says: RAW, as given).
 */
public class DialDisplayDialerFragment extends BaseFragment
        implements DialerCallPresenter.DialerView, DialpadKeyListener {

    /** How the number in the "number" extra is written; RAW: as the user or the caller gave it. */
    public enum PhoneFormat {
        RAW
    }

    public DialNumberViewHelper numberViewHelper;
    public ConnectionMonitor connectionMonitor;
    public DialerCallPresenter presenter;
    public PhoneFactory phoneFactory;
    public DialNumberSearcher numberSearcher;
    private EditText number;
    private TextView suggestion;
    private View suggestionLoading;
    /** The field's own hint (its layout's), shown while it is empty. */
    private CharSequence hint;

    @Override
    protected Callback<DialDisplayDialerFragment> createInjector(InjectedActivity activity) {
        return activity.getComponent(Component.class).newDialDisplaySubcomponent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_dial_display_dialer, container, false);
        number = root.findViewById(R.id.et_enter_phone_number);
        suggestion = root.findViewById(R.id.tv_dialer_suggestion);
        suggestionLoading = root.findViewById(R.id.pb_dialer_suggestion);
        hint = number.getHint();
        View delete = root.findViewById(R.id.ib_delete_number);
        presenter.view = this;
        numberViewHelper.listeners.add(presenter);
        numberSearcher.listeners.add(presenter);
        numberViewHelper.attach(number);
        number.addTextChangedListener(numberViewHelper);
        number.setOnClickListener(numberViewHelper);
        number.setOnLongClickListener(numberViewHelper);
        delete.setOnClickListener(numberViewHelper);
        delete.setOnLongClickListener(numberViewHelper);
        suggestion.setOnClickListener(v -> presenter.onSuggestionRequested(getInputText()));
        String given = requireActivity().getIntent().getStringExtra("number");
        if (given != null) {
            // After the field's layout: the text fitter keeps the height that the field has at its first text.
            number.post(() -> number.setText(given));
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        numberSearcher.active = true;
        presenter.dialerPanel.addStateListener(presenter);
        presenter.inputBuffer.start(this);
    }

    @Override
    public void onPause() {
        numberSearcher.active = false;
        numberSearcher.cancel();
        presenter.dialerPanel.removeStateListener(presenter);
        presenter.inputBuffer.stop();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        numberViewHelper.detach();
        super.onDestroyView();
    }

    @Override
    public void onKeyPressed(int keyCode) {
        numberViewHelper.sendKey(keyCode);
    }

    @Override
    public void onBackspace() {
        numberViewHelper.sendKey(KeyEvent.KEYCODE_DEL);
    }

    @Override
    public String getInputText() {
        return number.getText().toString();
    }

    @Override
    public void showSuggestionPanel() {
        suggestion.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuggestionsLoading() {
        suggestionLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSuggestionsLoading() {
        suggestionLoading.setVisibility(View.GONE);
    }

    @Override
    public void showInputHint() {
        number.setHint(hint);
    }

    @Override
    public void hideInputHint() {
        number.setHint(null);
    }

    @Override
    public void displaySuggestion(DialSuggestion dialSuggestion) {
        suggestion.setText(dialSuggestion.suggestion.getName() + " " + dialSuggestion.text);
    }

    @Override
    public void setSuggestionVisibility(int visibility) {
        suggestionLoading.setVisibility(visibility);
    }

    @Override
    public void setTextColor(int color) {
        suggestion.setTextColor(color);
    }

    @Override
    public void setSuggestionText(String text) {
        number.setText(text);
        number.setSelection(number.length());
    }

    /** The presenter hands back the typed text: the field changes only when it holds another one. */
    @Override
    public void setInputText(String text) {
        if (!getInputText().equals(text)) {
            number.setText(text);
        }
    }

    @Override
    public void setHintText(String text) {
        suggestion.setText(text);
    }

    /** The number display draws no quality level (no view for it in the tree). */
    @Override
    public void onQualityChanged(QualityLevel newQualityLevel) {
    }

    /** What the host activity's component gives the number display. */
    public interface Component {
        Subcomponent newDialDisplaySubcomponent();
    }

    public interface Subcomponent extends Callback<DialDisplayDialerFragment> {
    }
}
