package unnamed;

/**
 * Target for LoadingDotsAnimator's dot text.
 */
public interface TextDisplay {
    void setText2(CharSequence text);
}
