package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row with a name and a description; a tap hands the item to onClick.
 */
public final class TitleDescriptionItem {
    public final String name;
    public final String description;
    public final Function1<TitleDescriptionItem, Unit> onClick;

    public TitleDescriptionItem(String name, String description,
            Function1<TitleDescriptionItem, Unit> onClick) {
        this.name = name;
        this.description = description;
        this.onClick = onClick;
    }
}
