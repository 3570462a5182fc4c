/*
 * Specializes BaseListFragment for ub9a with isPaged set to false.
 */
package unnamed

class DefaultPagedListFragment : BaseListFragment<ub9a>(isPaged = false) {

}
