/*
 * Stateless marker type with no fields or behaviour; instances are interchangeable.
 */
package unnamed;

public final class ConversationMenuPlaceholder {
   ConversationMenuPlaceholder() {
   }
}
