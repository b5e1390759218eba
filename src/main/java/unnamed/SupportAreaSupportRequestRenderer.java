package unnamed;

/** The support request module has no view of its own on the support area screen. */
public final class SupportAreaSupportRequestRenderer implements SupportAreaRenderer {
    @Override
    public final void render() {
    }
}
