// Stand-ins for the list fragment base and an obfuscated item type (`ub9a`, an obfuscated name of
// some SDK; nothing is decoded here) that the first commit's piece DefaultPagedListFragment names.
// Plain declarations only; nothing in the app runs them.
package unnamed

class ub9a

/** The SDK's paged list fragment base (DefaultPagedListFragment). */
open class BaseListFragment<T>(isPaged: Boolean)
