package unnamed;

/**
 * Carries no detail of what changed.
 */
public interface ChangeListener3 {

    public void onChanged();
}
