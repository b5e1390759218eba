package unnamed;

import java.util.List;

/** The support area screen as its presenter drives it. */
public interface SupportAreaView {
    void showLoading();

    void hideLoading();

    void showSupportArea(SupportArea supportArea);

    void showError();

    void showTicketCreationFailedError(String error);

    void showSearch();

    void showSearchError();

    void showLoadingSearch();

    void showSearchResults(List<SearchTopicRowViewModel> topics);
}
