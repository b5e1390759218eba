package unnamed;

/** Maps a progress update to the progress of the promise chained after it. */
public interface ProgressFilter<P, P_OUT> {
    P_OUT filterProgress(P progress);
}
