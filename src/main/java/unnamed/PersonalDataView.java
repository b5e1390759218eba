/*
 * Base view contract shared by the personal-data screens: clearing errors, displaying data, and
 * hooks for success and failure.
 */
package unnamed;

public interface PersonalDataView {
  void hideErrors();

  void showUserData(UserPersonalData personalData);

  void onSuccess();

  void runAfterSave(Runnable runnable);

  void runAfterError(Runnable runnable);
}
