package unnamed

/**
 * @constructor Creates an exception with the given [message]
 */
open class CastFailureException(message: String?) : ClassCastException(message)
