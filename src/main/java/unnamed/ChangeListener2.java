package unnamed;

/**
 * Called by ListenerRegistry.notifyListeners, once per registered listener per notification.
 */
public interface ChangeListener2 {
    void onChanged();
  }
