package unnamed

import com.annimon.stream.Optional

/**
 * The value as an Optional: empty when it is null.
 */
fun <T> T?.toOptional(): Optional<T> = Optional.ofNullable(this)
