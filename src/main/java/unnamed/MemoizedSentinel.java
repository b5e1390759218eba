package unnamed;

/**
 * The placeholder that a scoped provider holds while its value is still being made: a recursive
 * call that finds it may store its own result, which SingletonProvider does not count as a
 * second, different result.
 */
public final class MemoizedSentinel {
}
