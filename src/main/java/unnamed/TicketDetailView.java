package unnamed;

/** The ticket detail screen as TicketDetailPresenter drives it. */
public interface TicketDetailView {
    void showLoading();

    void showError();

    void showErrorMessage(String message);

    boolean isDetailVisible();

    void showDetail(TicketDetailViewModel viewModel);

    void updateDetail(TicketDetailViewModel viewModel);

    void close();
}
