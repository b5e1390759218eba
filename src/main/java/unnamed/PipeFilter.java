package unnamed;

/** A done pipe by another name: turns a promise's result into the next promise. */
public interface PipeFilter<D, D_OUT, F_OUT, P_OUT> extends DonePipe<D, D_OUT, F_OUT, P_OUT> {
}
