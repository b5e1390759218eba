package unnamed;

/**
 * The call actions' settings that VoiceCallActionsPresenterFactory hands the presenter; nothing reads a member of them.
 */
public final class CallActionsConfig {
}
