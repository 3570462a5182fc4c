// Stand-in for the namespace listener type of an unattributed SDK (JS-bridge style) that the first
// commit's piece EventRegistry dispatches to. A plain declaration with the member EventRegistry calls;
// nothing in the app runs it.
package unnamed;

public interface EventListener {
    boolean handle(String methodName);
}
