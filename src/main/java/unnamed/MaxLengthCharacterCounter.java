/*
 * Counts characters with String.length against a fixed maximum and returns a new CounterResult per
 * call.
 */
package unnamed;

public final class MaxLengthCharacterCounter implements CharacterCounter {
    private final int maximumNumberOfCharacters;

    public MaxLengthCharacterCounter(int maximumNumberOfCharacters) {
        this.maximumNumberOfCharacters = maximumNumberOfCharacters;
    }

    @Override
    public final CounterResult count(String text) {
        // Counts UTF-16 code units; a null text throws NullPointerException here.
        int length = text.length();
        // Text exactly at the limit is not exceeded: limit 5 and length 5 give false and 0, while
        // length 7 gives true and -2.
        boolean exceeded = length > this.maximumNumberOfCharacters;
        int remaining = this.maximumNumberOfCharacters - length;
        return new CounterResult(exceeded, remaining);
    }

    @Override
    public final String toString() {
        return "App2AppCounter{maximumNumberOfCharacters=" + this.maximumNumberOfCharacters + '}';
    }
}
