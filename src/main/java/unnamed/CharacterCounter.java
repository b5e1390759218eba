/*
 * Contract for measuring one text against a character limit and reporting the result.
 */
package unnamed;

public interface CharacterCounter {
    CounterResult count(String text);
}
