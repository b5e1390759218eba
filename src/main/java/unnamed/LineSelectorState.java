package unnamed;

/**
 * What the line selector's rows share: the repository through which the chosen line is sent.
 */
public final class LineSelectorState {
    public final IpCommsLineSelectorRepository repository;

    public LineSelectorState(IpCommsLineSelectorRepository repository) {
        this.repository = repository;
    }
}
