/*
 * Callback that ListenerRegistry.notifyListeners invokes with no arguments.
 */
package unnamed;

public interface UserDataChangeListener {
    void onChanged();
  }
