/*
 * buildAction builds nothing: every call returns the one UrlOpener given at construction, so all
 * callers share that same command instance.
 */
package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class OpenGooglePlayActionFactoryAdapter implements OpenGooglePlayActionFactory {
    private final UrlOpener openGooglePlayCommand;
    public OpenGooglePlayActionFactoryAdapter(UrlOpener openGooglePlayCommand) {
        this.openGooglePlayCommand = openGooglePlayCommand;
    }

    @Override
    public ActionCommand buildAction() {
        return openGooglePlayCommand;
    }
}
