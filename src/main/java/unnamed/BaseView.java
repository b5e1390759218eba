package unnamed;

/** What every screen contract that a presenter drives is. */
public interface BaseView {
}
