/*
 * Exposes a private nullable AbstractNode through getInstance, which can return null.
 */
package unnamed

object InstanceHolder {
    private var instance: AbstractNode? = null;
    public fun getInstance() = instance

}
