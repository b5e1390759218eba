/*
 * One-method sink through which LoadingDotsAnimator sets the dots shown after a subtitle.
 */
package unnamed;

public interface TextDisplay {
    void setSubtitleSuffix(CharSequence text);
}
