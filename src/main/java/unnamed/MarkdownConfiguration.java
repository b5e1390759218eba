package unnamed;

import ru.noties.markwon.AbstractMarkwonPlugin;

/** The markdown setup of the MVNO messages' renderer (ServiceModule). */
public final class MarkdownConfiguration {
    private MarkdownConfiguration() {
    }

    /** The renderer's own plugin: the first commit keeps none of its settings, so Markwon's defaults apply. */
    public static final class Plugin extends AbstractMarkwonPlugin {
    }
}
