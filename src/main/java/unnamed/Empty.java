/*
 * Payload type with no fields, sent as a reply that carries no data.
 */
package unnamed;

public final class Empty {
}
