/*
 * Abstract subclass of BaseTask that adds no members, so only its subclasses can be instantiated.
 */
package unnamed

abstract class AbstractContextElement2 : BaseTask()
