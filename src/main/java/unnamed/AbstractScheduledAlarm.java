/*
 * Empty abstract base that adds nothing to the ScheduledAlarm contract.
 */
package unnamed;

public abstract class AbstractScheduledAlarm implements ScheduledAlarm {
}
