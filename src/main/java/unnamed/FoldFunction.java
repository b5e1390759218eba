package unnamed;

import com.annimon.stream.function.Function;

/** One side's handler of Either.fold, over untyped values. */
public interface FoldFunction extends Function<Object, Object> {
}
