/*
 * Screen with a switch for marketing communications. The presenter fills the texts and switch
 * state through the MarketingCommsView callbacks, and the choice is saved only when the user
 * leaves with Back. A user toggle marks presenter3.isLoading, re-renders the subscription text and
 * records an analytics event. On Back, if isLoading is set, the current switch state is stamped
 * with the time and written both to user properties and to the comms setting repository. onDestroy
 * cancels the presenter's pending setting promise.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;

import java.util.Collections;
import java.util.Map;

public final class MarketingCommsFragment extends FeedbackListFragment
    implements CompoundButton.OnCheckedChangeListener, MarketingCommsSettingPresenter.MarketingCommsView,
    OnBackPressedListener {

  private SwitchCompat marketingSwitch;
  private TextView titleView;
  private TextView descriptionView;
  private TextView infoUrlView;
  protected MarketingCommsSettingPresenter presenter3;
  /**
   * Passed to the presenter on bind; it stays empty unless set from outside before the view is
   * created.
   */
  public Optional<String> pendingInfo = Optional.empty();

  @Override public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(2131492982, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    marketingSwitch = (SwitchCompat) view.findViewById(R.id.receive_marketing_comms_switch);
    descriptionView = (TextView) view.findViewById(R.id.marketing_comms_description);
    infoUrlView = (TextView) view.findViewById(R.id.marketing_comms_info_url);
    infoUrlView.setOnClickListener(v -> onInfoClicked(v));
    titleView = (TextView) view.findViewById(R.id.marketing_comms_title);
    addSwitchListener();
    // Binding comes after every view is found and the switch listener is attached, so any state
    // pushed during bind reaches views that are already in place.
    presenter3.bind(this, pendingInfo);
  }

  private void onInfoClicked(View v) {
    presenter3.openInfoUrl();
  }

  @Override public void onResume() {
    super.onResume();
    presenter.onScreenChanged(ScreenAnalyticsTracker.Screen.COMMS_NOTIFICATIONS);
  }

  @Override public void showOptOut() {
    // The three description texts use different format strings filled with the same inner string
    // resource.
    descriptionView
        .setText(getString(2131821871, getString(2131820685)));
  }

  @Override public void showOptIn() {
    descriptionView
        .setText(getString(2131821872, getString(2131820685)));
  }

  @Override public void showSavedPreference() {
    descriptionView
        .setText(getString(2131821870, getString(2131820685)));
  }

  @Override public void hideLoading() {
    titleView.setText(getString(2131821875));
  }

  @Override public void showPreferenceSet() {
    titleView.setText(getString(2131821874));
  }

  @Override public void showOptInSelected() {
    setSwitchChecked(true);
  }

  @Override public void showOptOutSelected() {
    setSwitchChecked(false);
  }

  @Override public void updateTitle() {
    infoUrlView.setVisibility(View.VISIBLE);
  }

  @Override public void showEmptyState() {
    infoUrlView.setVisibility(View.GONE);
  }

  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // The id is checked so that only this switch's changes are acted on.
    if (buttonView.getId() == R.id.receive_marketing_comms_switch) {
      // isLoading (the setting changed) only ever goes from false to true here; it gates the save in onBackPressed.
      if (!presenter3.isLoading) {
        presenter3.isLoading = true;
      }
      presenter3.renderSubscription(isChecked);
      String action = isChecked ? "commercial_comms_switch_on" : "commercial_comms_switch_off";
      presenter3.analyticsTracker.tracker.track(
          new AnalyticsEvent("comms_notifications", action, null, null, 12));
    }
  }

  // Saves the switch state only when the user has touched it.
  @Override public void onBackPressed() {
    boolean checked = marketingSwitch.isChecked();
    if (presenter3.isLoading) {
      // Built from the switch state at Back time, so after several toggles only the final position
      // is saved.
      CommsSetting marketingCommsSetting = new MarketingCommsSetting(checked, Clock.now());
      // The setting's string form goes to user properties under one key, while the object itself
      // is stored in the repository under another key.
      Map<String, String> settings =
          Collections.singletonMap("receiveMarketingComms", marketingCommsSetting.toString());
      presenter3.commsSettingsStore.statisticsUserPropertiesUpdater.execute(settings);
      presenter3.commsSettingsStore.commsSettingRepository.setSetting("marketingComms",
          marketingCommsSetting);
    }
  }

  @Override public void onDestroy() {
    // Cancels the presenter's pending setting promise before the fragment is torn down.
    PromiseUtils.cancelPromise(presenter3.commsSettingPromise);
    super.onDestroy();
  }

  private void addSwitchListener() {
    marketingSwitch.setOnCheckedChangeListener(this);
  }

  private void removeSwitchListener() {
    marketingSwitch.setOnCheckedChangeListener(null);
  }

  /**
   * Detaching the listener around setChecked keeps presenter-driven updates from counting as user
   * changes, so isLoading is not set and no analytics event is sent.
   */
  private void setSwitchChecked(boolean isChecked) {
    removeSwitchListener();
    marketingSwitch.setChecked(isChecked);
    addSwitchListener();
  }

  @Override public final Injector<MarketingCommsFragment> createInjector(
      InjectedActivity injectedActivity) {
    return injectedActivity.getComponent(Component.class)
        .withModule(new FragmentModule(this));
  }

  public interface Component {
    MarketingCommsFragment.Builder withModule(FragmentModule fragmentModule);
  }

  public interface Builder extends Injector<MarketingCommsFragment> {
  }
}
