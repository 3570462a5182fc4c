// Stand-in for an obfuscated type name (`u1b2f`) that the first commit's copied kotlinx piece
// SuspendFlow (kotlinx.coroutines.flow.Flow) takes as its collector; nothing is decoded here.
// A plain declaration only; nothing in the app runs it.
package unnamed

interface u1b2f<in T>
