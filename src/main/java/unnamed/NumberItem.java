package unnamed;

/**
 * A candidate line's row in the line selector. Picking it makes it the footer's chosen line, which the footer's
 * button then sends.
 */
public final class NumberItem extends IpCommsLineSelectorItemsViewModels {
    public final IpCommLineCandidate line;
    public final FooterItem footer;

    public NumberItem(IpCommLineCandidate line, FooterItem footer) {
        this.line = line;
        this.footer = footer;
    }

    public final boolean isChosen() {
        return line.id.equals(footer.lineId);
    }

    public final void choose() {
        footer.lineId = line.id;
    }
}
