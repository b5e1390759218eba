/*
 * Extends the personal-data contract with the progress, loading, error and whole-form visibility
 * toggles used by the details screen.
 */
package unnamed;

public interface PersonalDetailsView extends PersonalDataView {
  void hideProgress();

  void showProgress();

  void showError();

  void showLoadingIndicator();

  void hideLoadingIndicator();

  void hideFields();

  void showFields();

  void hideError();
}
