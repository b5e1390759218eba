package unnamed;

/** A callback that takes one value, as Optional.ifPresent hands it on. */
public interface Consumer2<T> extends com.annimon.stream.function.Consumer<T> {
}
