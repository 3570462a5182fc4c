/*
 * Abstract type that extends Task and implements the SessionState interface.
 */
package unnamed

abstract class BaseTask : Task(), SessionState
