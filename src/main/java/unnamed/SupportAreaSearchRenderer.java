/*
 * Renders the search section by delegating straight to SupportAreaView.showSearch, creating no
 * views of its own.
 */
package unnamed;

public final class SupportAreaSearchRenderer implements SupportAreaRenderer {

    private final SupportAreaView supportAreaView;

    public SupportAreaSearchRenderer(SupportAreaView supportAreaView) {
        this.supportAreaView = supportAreaView;
    }

    @Override
    public final void render() {
        supportAreaView.showSearch();
    }

}
