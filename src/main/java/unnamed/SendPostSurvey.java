package unnamed;

/**
 * Sends a filled post survey. The presenter holds it for its sending step (onSendPostSurvey), whose
 * body is not in the tree; nothing calls it yet.
 */
public final class SendPostSurvey {
}
