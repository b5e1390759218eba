package unnamed;

import java.util.List;

/** The start-flow screen as its presenters drive it: title, contact list, search and empty cases. */
public interface StartFlowView extends ContactListPresenter.ContactListView {
  void setTitle(String title);

  void showContactsLoading();

  void showContactsPermissionsEmptyCase();

  void showContactsSearchEmptyCase();

  void showFixedItems(List<FixedItemStartFlowPresentationModel> items);

  void showContactsList(String searchToken, List<SearchResultPresentationModel> items);

  void showContactsSearch();

  void hideContactsSearch();
}
