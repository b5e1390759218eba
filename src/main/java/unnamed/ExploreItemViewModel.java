package unnamed;

/**
 * Subclasses must pass a byte marker; its value is ignored.
 */
public abstract class ExploreItemViewModel {

    private ExploreItemViewModel() {}

    // Lets the subclasses reach the private constructor.
    public ExploreItemViewModel(byte marker) {
        this();
    }
}
