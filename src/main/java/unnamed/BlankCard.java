package unnamed;

/**
 * Adds no fields or methods. Everything comes from Card2.
 */
public class BlankCard extends Card2 {
}
