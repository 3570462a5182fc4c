/*
 * Reports a buffer that is empty and full at the same time, and the final overrides keep
 * subclasses from changing that.
 */
package unnamed

open class RendezvousChannel<E>(
  onUndeliveredElement: ((E) -> Unit)?,
) : AbstractChannel<E>(onUndeliveredElement) {

  final override val isBufferAlwaysEmpty: Boolean get() = true
  final override val isBufferEmpty: Boolean get() = true
  final override val isBufferAlwaysFull: Boolean get() = true
  final override val isBufferFull: Boolean get() = true
}
