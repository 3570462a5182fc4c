/*
 * Inline accessor returning the COROUTINE_SUSPENDED value of CoroutineSingletons.
 */
package unnamed

internal inline fun getCOROUTINE_SUSPENDED(): Any =
    CoroutineSingletons.COROUTINE_SUSPENDED
