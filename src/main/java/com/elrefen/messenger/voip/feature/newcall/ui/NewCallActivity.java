package com.elrefen.messenger.voip.feature.newcall.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.pedrogomez.renderers.ListAdapteeCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.ContactEntry;
import unnamed.ContactListItem;
import unnamed.NewCallPresenter;
import unnamed.OldContactListPresenter;

/**
 * The new call screen in its plainest form (no first-commit layout): the phone book's contacts with a number, searched
 * as typed; a tapped contact is called (NewCallPresenter's OnContactClickedAction), and while a search runs the dialer
 * option opens the dialer.
 */
public class NewCallActivity extends BaseActivity implements NewCallPresenter.View {

  public interface Builder extends Callback<NewCallActivity> {}

  /** Set by the voip screens' builder. */
  public NewCallPresenter presenter;
  /** The presenter's contacts list (the same one), which turns a tapped row into the contact to call. */
  public OldContactListPresenter contactListPresenter;

  private ListView contacts;
  private TextView message;
  private TextView dialer;
  private final List<ContactListItem> shown = new ArrayList<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.new_call_activity);
    setTitle(R.string.hubs_title_new_call);
    contacts = findViewById(R.id.new_call_contacts);
    message = findViewById(R.id.new_call_message);
    dialer = findViewById(R.id.new_call_dialer);
    contacts.setOnItemClickListener((parent, view, position, id) -> contactListPresenter.onContactClickedAction.invoke(
        contactListPresenter.contactSearchResultToParticipantMapper.getParticipant(shown.get(position))));
    ((TextView) findViewById(R.id.new_call_search)).addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        presenter.onSearch(s.toString());
      }
    });
  }

  /** The presenters are injected again on each resume (BaseActivity): the fresh ones start on the screen. */
  @Override
  public void onResume() {
    super.onResume();
    presenter.start(this);
  }

  @Override
  public void hideContactsFastScroll() {
    contacts.setFastScrollEnabled(false);
  }

  @Override
  public void showContactsFastScroll() {
    contacts.setFastScrollEnabled(true);
  }

  @Override
  public void showContactsList(String searchToken, ListAdapteeCollection<ContactListItem> items) {
    shown.clear();
    shown.addAll(items);
    List<Map<String, String>> rows = new ArrayList<>();
    for (ContactListItem item : items) {
      Map<String, String> row = new HashMap<>();
      row.put("name", (item.name + " " + (item.surname == null ? "" : item.surname)).trim());
      row.put("phone", item.primaryPhone.map(ContactEntry::getDisplayNumber).orElse(item.phone.orElse("")));
      rows.add(row);
    }
    message.setText("");
    contacts.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2, new String[] {"name", "phone"},
        new int[] {android.R.id.text1, android.R.id.text2}));
  }

  @Override
  public void showContactsLoading() {
    showMessage(R.string.new_call_loading);
  }

  @Override
  public void showContactsPermissionsEmptyCase() {
    showMessage(R.string.new_call_no_contacts);
  }

  @Override
  public void showContactsSearchEmptyCase() {
    showMessage(R.string.new_call_search_empty);
  }

  @Override
  public void showContactsSearchError() {
    showMessage(R.string.new_call_search_error);
  }

  private void showMessage(int text) {
    shown.clear();
    contacts.setAdapter(null);
    message.setText(text);
  }

  @Override
  public void setOpenDialerAction(ActionCommand actionCommand, Function0<Unit> track) {
    dialer.setOnClickListener(v -> {
      track.invoke();
      actionCommand.execute();
    });
  }

  @Override
  public void showDialerOption() {
    dialer.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideDialerOption() {
    dialer.setVisibility(View.GONE);
  }

  @Override
  public void onCallStarted() {
    finish();
  }

  @Override
  public final Callback<NewCallActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.newCallBuilder(new ActivityModule(this));
  }
}
