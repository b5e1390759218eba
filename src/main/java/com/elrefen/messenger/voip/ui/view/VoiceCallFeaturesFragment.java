package com.elrefen.messenger.voip.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elrefen.messenger.R;
import com.elrefen.ui.feedback.FeedbackProvider;

import java.util.List;

import unnamed.BaseFragment;
import unnamed.CallFeaturesPresenter;
import unnamed.CallFeaturesPresenterHandler;
import unnamed.Callback;
import unnamed.FiltersHandler;
import unnamed.ImageLoader;
import unnamed.InjectedActivity;
import unnamed.MarkFiltersShownAction;
import unnamed.VoiceCallFilterOption;
import unnamed.VoiceFilterPagerAdapter;
import unnamed.VoiceFiltersPresenter;

/**
 * The call's features on the call screen (VoiceActivity hosts it), written because VoiceCallFeaturesFragmentMembersInjector
 * sets its fields: its CallFeaturesPresenter shows the mute, speaker and bluetooth controls as the call goes (the mute
 * button once the call's voice filters are known, CallFeaturesPresenterHandler) and turns them through its actions.
 * Its Filters button shows the call's voice filters (VoiceFiltersPresenter's view, a pager of VoiceFilterPagerAdapter
 * with the injected image loader; the status line names the page shown): loaded through the presenter's SoundsAndFiltersProvider (FiltersHandler), marked
 * shown (MarkFiltersShownAction), and the page picked is applied to the call (the presenter's FilterApplier).
 */
public class VoiceCallFeaturesFragment extends BaseFragment
    implements CallFeaturesPresenter.CallFeaturesView, VoiceFiltersPresenter.View {

  public FeedbackProvider feedbackProvider;
  public CallFeaturesPresenter presenter;
  public ImageLoader imageLoader;
  /** Set by the call screen's features subcomponent, with the command that marks the filters shown. */
  public VoiceFiltersPresenter filtersPresenter;
  public MarkFiltersShownAction markFiltersShownAction;

  private View root;
  private Button mute;
  private Button speaker;
  private Button bluetooth;
  private View filtersButton;
  private TextView status;
  private ViewPager filtersPager;
  private boolean muted;

  @Override
  protected Callback<VoiceCallFeaturesFragment> createInjector(InjectedActivity activity) {
    return activity.getComponent(Component.class).newFeaturesSubcomponent();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    root = inflater.inflate(R.layout.voice_call_features, container, false);
    mute = root.findViewById(R.id.voice_mute);
    speaker = root.findViewById(R.id.voice_speaker);
    bluetooth = root.findViewById(R.id.voice_bluetooth);
    filtersButton = root.findViewById(R.id.voice_filters);
    status = root.findViewById(R.id.voice_features_status);
    filtersPager = root.findViewById(R.id.voice_filters_pager);
    mute.setOnClickListener(v -> {
      presenter.toggleMuteAction.execute();
      setMuted(!muted);
    });
    speaker.setOnClickListener(v -> {
      if (presenter.isSpeakerOnAction.execute()) {
        presenter.setSpeakerOffAction.execute();
      } else {
        presenter.setSpeakerOnAction.execute();
      }
      setSpeakerOn(presenter.isSpeakerOnAction.execute());
    });
    bluetooth.setOnClickListener(v -> {
      boolean on = !bluetooth.isSelected();
      if (on) {
        presenter.setBluetoothOnAction.execute();
      } else {
        presenter.setBluetoothOffAction.execute();
      }
      setBluetoothOn(on);
    });
    filtersButton.setOnClickListener(v -> openFilters());
    filtersPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        selectPage(position);
      }
    });
    presenter.view = this;
    filtersPresenter.view = this;
    presenter.callDelegate.addListener(presenter);
    presenter.pause();
    // The filters known decide whether the mute button can be used (the presenter's handler).
    presenter.prefs.fetchFilters().done(new CallFeaturesPresenterHandler(presenter, this));
    return root;
  }

  private void openFilters() {
    filtersPresenter.isVisible = true;
    showLoading();
    filtersPresenter.soundsAndFiltersProvider.fetchFilters()
        .done(new FiltersHandler(filtersPresenter, this))
        .fail(error -> showError());
    markFiltersShownAction.execute();
  }

  @Override
  public void onDestroyView() {
    presenter.callDelegate.removeListener(presenter);
    super.onDestroyView();
  }

  @Override
  public void showSpeakerControls() {
    speaker.setVisibility(View.VISIBLE);
  }

  @Override
  public void showBluetoothControls() {
    bluetooth.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideRouteControls() {
    speaker.setVisibility(View.GONE);
    bluetooth.setVisibility(View.GONE);
  }

  @Override
  public void showMuteButton() {
    mute.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideMuteButton() {
    mute.setVisibility(View.GONE);
  }

  @Override
  public void clearCallControls() {
    hideRouteControls();
    filtersButton.setVisibility(View.GONE);
    close();
  }

  @Override
  public void hideCallDetails() {
    // The call's details (caller, state) are the call screen's own (VoiceActivity).
  }

  @Override
  public void showCallerName() {
    // The caller's name is the call screen's own (VoiceActivity's voice_caller).
  }

  @Override
  public void hideSpeakerButton() {
    speaker.setVisibility(View.GONE);
  }

  @Override
  public void showEndButton() {
    // Hang up is the call screen's own button (voice_hang_up).
  }

  @Override
  public void hideEndButton() {
  }

  @Override
  public void showRetryButton() {
    filtersButton.setVisibility(View.VISIBLE);
  }

  @Override
  public void disableControls() {
    mute.setEnabled(false);
    speaker.setEnabled(false);
    bluetooth.setEnabled(false);
  }

  @Override
  public void showControls() {
    speaker.setEnabled(true);
    bluetooth.setEnabled(true);
  }

  @Override
  public void setMuted(boolean muted) {
    this.muted = muted;
    mute.setText(muted ? R.string.voice_unmute : R.string.voice_mute);
  }

  @Override
  public void setSpeakerOn(boolean speakerOn) {
    speaker.setSelected(speakerOn);
    speaker.setText(speakerOn ? R.string.voice_speaker_off : R.string.voice_speaker);
  }

  @Override
  public void setBluetoothOn(boolean bluetoothOn) {
    bluetooth.setSelected(bluetoothOn);
  }

  @Override
  public void setVisible(boolean show) {
    root.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setEnabled(boolean enable) {
    mute.setEnabled(enable);
  }

  @Override
  public void setShowing(boolean show) {
    setVisible(show);
  }

  @Override
  public void setLoading(boolean flag) {
    status.setText(flag ? getString(R.string.voice_filters_loading) : "");
  }

  @Override
  public void setStatusText(String text) {
    status.setText(text);
  }

  @Override
  public void showFilters(List<VoiceCallFilterOption> filters) {
    hideLoading();
    filtersPager.setAdapter(new VoiceFilterPagerAdapter(filters, requireContext(), imageLoader));
    filtersPager.setVisibility(View.VISIBLE);
    status.setText(filters.get(filtersPager.getCurrentItem()).name);
  }

  @Override
  public void showLoading() {
    setLoading(true);
  }

  @Override
  public void hideLoading() {
    setLoading(false);
  }

  @Override
  public void showError() {
    status.setText(R.string.voice_filters_error);
  }

  @Override
  public void close() {
    filtersPager.setVisibility(View.GONE);
  }

  /** A filter page picked: the call gets that filter, and the pager's title says which it is. */
  @Override
  public void selectPage(int position) {
    VoiceCallFilterOption filter = ((VoiceFilterPagerAdapter) filtersPager.getAdapter()).filters.get(position);
    filtersPresenter.selectedFilterId = filter.summary;
    filtersPresenter.initialFilterApplied = position != 0;
    filtersPresenter.filterApplier.applyFilter(filter.id);
    status.setText(filter.name);
  }

  @Override
  public void scrollToPage(int position) {
    filtersPager.setCurrentItem(position);
  }

  /** What the call screen's component gives the features. */
  public interface Component {
    Subcomponent newFeaturesSubcomponent();
  }

  public interface Subcomponent extends Callback<VoiceCallFeaturesFragment> {
  }
}
