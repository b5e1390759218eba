package unnamed;

/** How an empty case is laid out: over the whole list, or as one module among others. */
public enum EmptyCaseStyle {
    FULL_SCREEN,
    INLINE
}
