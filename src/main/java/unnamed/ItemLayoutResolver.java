package unnamed;

/**
 * Per-position layout answers: full-span flag, span size and view type.
 */
public interface ItemLayoutResolver {
    boolean isFullSpan(int position);

    int getSpanSize(int position);

    int getItemViewType(int position);
}
