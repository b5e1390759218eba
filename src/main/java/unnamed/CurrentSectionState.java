package unnamed;

/** Which section of the account dashboard is shown, by its index among the sections. */
public class CurrentSectionState {
    public int position;
}
