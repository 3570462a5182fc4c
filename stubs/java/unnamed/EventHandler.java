// Stand-in for the named event handler type of an unattributed SDK (JS-bridge style) that the first
// commit's piece EventRegistry keeps. A plain declaration only; nothing in the app runs it.
package unnamed;

public interface EventHandler {
}
