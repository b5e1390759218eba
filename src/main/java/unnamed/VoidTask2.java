package unnamed;

/**
 * Observable that carries no value.
 */
public final class VoidTask2 extends Observable2<Void> {}
