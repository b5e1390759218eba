/*
 * One login step: its type plus an optional feedback dialog or message. Each public constructor
 * sets at most one of the two.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.global.novum.domain.model.LoginStepType;

public final class LoginStep {
    public final LoginStepType type;
    public final Optional<AlertDialogModel> feedback;
    public final Optional<String> message;

    public LoginStep(LoginStepType type) {
        // The cast picks the AlertDialogModel overload; an uncast null would also match the String
        // overload and would not compile.
        this(type, (AlertDialogModel)null);
    }

    public LoginStep(LoginStepType type, AlertDialogModel feedback) {
        this(type, feedback, (String)null);
    }

    public LoginStep(LoginStepType type, String message) {
        this(type, (AlertDialogModel)null, message);
    }

    private LoginStep(LoginStepType type, AlertDialogModel feedback, String message) {
        this.type = type;
        // A null argument becomes an empty Optional.
        this.feedback = Optional.ofNullable(feedback);
        this.message = Optional.ofNullable(message);
    }
}
