package unnamed;

/**
 * Per-position layout answers: full-span flag, start and end span sizes (the insets of the divider).
 */
public interface ItemLayoutResolver {
    boolean isFullSpan(int position);

    int getSpanSize(int position);

    int getEndSpanSize(int position);
}
