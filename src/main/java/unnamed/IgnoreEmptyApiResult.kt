/*
 * A function object that accepts an EmptyApiResult and does nothing.
 */
package unnamed

internal object IgnoreEmptyApiResult : (EmptyApiResult) -> Unit {
    override fun invoke(`$notUsedArgument`: EmptyApiResult) { }
}
