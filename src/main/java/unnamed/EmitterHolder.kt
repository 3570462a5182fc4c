/*
 * Exposes FlowCollector.emit as a three-argument function of collector, value and continuation.
 */
@file:JvmName("EmitterHolder")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal val emitter =
    FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
