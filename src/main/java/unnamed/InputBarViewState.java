/*
 * Immutable view state for the input bar, with each optional piece wrapped in a com.annimon.stream
 * Optional. The nested Builder keeps plain defaults instead: empty text, PASSIVE mode, icon -1,
 * badge 0, enabled true and its own DefaultSendButtonMode.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.model.InputBarMode;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.SendButtonMode;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class InputBarViewState {
    public final Optional<Integer> icon;
    public final String text;
    public final InputBarMode mode;
    public final boolean enabled;
    public final Optional<ActionCommand> command;
    public final Optional<InputBarListener> action;
    public final Optional<Integer> badge;
    public final Optional<SendButtonMode> sendButtonMode;

    /**
     * Passes raw Optional arguments to the typed private constructor as an unchecked conversion.
     * Callers must supply Optionals holding the declared element types, or reading the fields
     * fails later. The byte argument is ignored.
     */
    public InputBarViewState(Optional icon, String text, InputBarMode mode,
                                boolean enabled, Optional command, Optional action, Optional badge, Optional sendButtonMode, byte marker) {
        this(icon, text, mode, enabled, command, action, badge, sendButtonMode);
    }

    private InputBarViewState(Optional<Integer> icon, String text, InputBarMode mode,
                                boolean enabled, Optional<ActionCommand> command, Optional<InputBarListener> action, Optional<Integer> badge, Optional<SendButtonMode> sendButtonMode) {

        this.icon = icon;
        this.text = text;
        this.mode = mode;
        this.enabled = enabled;
        this.command = command;
        this.action = action;
        this.badge = badge;
        this.sendButtonMode = sendButtonMode;
    }

   /**
    * Values are set through public fields or with-methods that return this for chaining. action
    * and command start null.
    */
   public static final class Builder {
     public InputBarListener action;
     public ActionCommand command;
     public int badge = 0;
     public String text = "";
     public InputBarMode mode = InputBarMode.PASSIVE;
     public int icon = -1;
     /**
      * Each builder creates its own DefaultSendButtonMode, which withSendButtonMode replaces.
      */
     public SendButtonMode sendButtonMode = new DefaultSendButtonMode();
     public boolean enabled = true;

     public final Builder withText(String text) {
         this.text = text;
         return this;
     }

     public final Builder withIcon(int icon) {
         this.icon = icon;
         return this;
     }

     public final Builder withSendButtonMode(SendButtonMode sendButtonMode) {
         this.sendButtonMode = sendButtonMode;
         return this;
     }
   }
}
