/*
 * Callable whose call takes varargs and which exposes isSuspend.
 */
package unnamed

import unnamed.Function as BaseFunction

interface SuspendVarargCallable<out R> : VarargFunction<R>, BaseFunction<R> {
    override fun call(vararg args: Any?): R

    override val isSuspend: Boolean
}
