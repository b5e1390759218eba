package unnamed;

/**
 * What an ItemListener is told about: ObservableItem implements it. No file calls a member of it, so it is
 * written empty.
 */
public interface Observable {
}
