package unnamed;

import androidx.fragment.app.Fragment;

/** The panel that the telco profile shows for the selected line: its title and its content. */
public final class DialogState {
    public final String title;
    public final Fragment content;

    public DialogState(String title, Fragment content) {
        this.title = title;
        this.content = content;
    }
}
