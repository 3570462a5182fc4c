// Stand-in for the counter value type of an unattributed library that the first commit's piece
// CountedPair holds. A plain declaration with the member CountedPair calls; nothing in the app runs it.
package unnamed;

public class Counter {
    public Object getValue() {
        return null;
    }
}
