// Stand-in for the token type of an unattributed library that the first commit's piece CountedPair
// pairs. A plain declaration only; nothing in the app runs it.
package unnamed;

public class Token2 {
}
