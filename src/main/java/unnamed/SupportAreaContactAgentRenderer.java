package unnamed;

/** The contact agent module has no view of its own on the support area screen. */
public final class SupportAreaContactAgentRenderer implements SupportAreaRenderer {
    @Override
    public final void render() {
    }
}
