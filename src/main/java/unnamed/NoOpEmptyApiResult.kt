/*
 * Callback that takes an EmptyApiResult and discards it with no effect.
 */
package unnamed

internal object NoOpEmptyApiResult : (EmptyApiResult) -> Unit {
    override fun invoke(`$notUsedArgument`: EmptyApiResult) { }
}
