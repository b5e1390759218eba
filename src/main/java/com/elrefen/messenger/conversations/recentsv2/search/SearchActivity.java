package com.elrefen.messenger.conversations.recentsv2.search;

import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.AvatarInfoFactory;
import unnamed.ContactFilterOptions;
import unnamed.ContactListItem;
import unnamed.ContactSearchResult;
import unnamed.ContactSearchResultPresentationModel;
import unnamed.ConversationSearchResult;
import unnamed.ResultRequester;
import unnamed.Search;
import unnamed.SearchNavigator;
import unnamed.SearchResult;
import unnamed.SearchResultAdapter;
import unnamed.SearchResultAdapterFactory;
import unnamed.SearchResultPresentationModel;
import unnamed.SearchResultToSearchResultPresentationModel;
import unnamed.SortedContactList;
import unnamed.TextWatcherAdapter;

/**
 * The Chats tab's search in its plainest form: the conversations and contacts matching the typed text (the chat's
 * Search, as the forward screen searches); a tap on one opens its conversation (SearchNavigator).
 */
public class SearchActivity extends BaseActivity {

  public interface Builder extends Callback<SearchActivity> {}

  public Search search;
  public SearchResultAdapterFactory adapterFactory;
  public SearchNavigator navigator;
  /** The phone book's contacts matching a term, as the start flow's contact list asks them (ContactsCache). */
  public ResultRequester contacts;
  private final CompositeDisposable searches = new CompositeDisposable();
  private SearchResultAdapter adapter;
  private String term = "";
  private List<SearchResultPresentationModel> conversationRows = new ArrayList<>();
  private List<SearchResultPresentationModel> contactRows = new ArrayList<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(R.string.hubs_title_search);
    setContentView(R.layout.screen_search);
    RecyclerView results = findViewById(R.id.search_results);
    adapter = adapterFactory.createAdapter();
    results.setLayoutManager(new LinearLayoutManager(this));
    results.setAdapter(adapter);
    ((EditText) findViewById(R.id.search_query)).addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        search(text.toString());
      }
    });
  }

  private void search(String term) {
    this.term = term;
    searches.clear();
    searches.add(search.search(term, false).observeOn(AndroidSchedulers.mainThread()).subscribe(found -> show(found, term)));
    contacts.fetch(term, new ContactFilterOptions.Builder().requirePhoneNumbers().build())
        .onDone(found -> runOnUiThread(() -> showContacts(found, term)));
  }

  /** The contacts' rows, as the start flow's list makes them; a tap opens the conversation with the contact's number. */
  private void showContacts(SortedContactList found, String term) {
    if (!term.equals(this.term)) {
      return;
    }
    contactRows = new ArrayList<>();
    for (int i = 0; i < found.size(); i++) {
      ContactListItem contact = found.getContact(i);
      String name = contact.getFullName();
      ContactSearchResultPresentationModel row = new ContactSearchResultPresentationModel(name, term,
          contact.phone.orElse(null), AvatarInfoFactory.fromUrl(contact.photoUrl.orElse(null), name),
          contact.endpoint != null);
      ConversationId id = ConversationId.fromRaw("6_" + contact.getPrimaryPhone().get().getMsisdn());
      row.setAction(() -> navigator.openConversation(id));
      contactRows.add(row);
    }
    showRows();
  }

  private void showRows() {
    List<SearchResultPresentationModel> rows = new ArrayList<>(conversationRows);
    rows.addAll(contactRows);
    adapter.setItems(rows);
  }

  private void show(List<SearchResult> found, String term) {
    SearchResultToSearchResultPresentationModel mapper = new SearchResultToSearchResultPresentationModel();
    List<SearchResultPresentationModel> rows = new ArrayList<>();
    for (SearchResult result : found) {
      SearchResultPresentationModel row = mapper.map(result, term);
      ConversationId id = result instanceof ContactSearchResult
          ? ConversationId.ofUserId(((ContactSearchResult) result).participants.get(0).getUserId())
          : ((ConversationSearchResult) result).conversationId;
      row.setAction(() -> navigator.openConversation(id));
      rows.add(row);
    }
    conversationRows = rows;
    showRows();
  }

  @Override
  public void onDestroy() {
    searches.dispose();
    super.onDestroy();
  }

  @Override
  public final Callback<SearchActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.searchBuilder(new ActivityModule(this));
  }
}
