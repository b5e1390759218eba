/*
 * Type for statistics events; its only declared member, toString, is one every Object already has.
 */
package unnamed;

public interface StatisticsEvent {
    @Override
    String toString();
}
