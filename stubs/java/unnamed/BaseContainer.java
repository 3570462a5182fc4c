// Stand-in for the container base class of an unattributed SDK that the first commit's piece
// DefaultContainer extends. A plain declaration only; nothing in the app runs it.
package unnamed;

public class BaseContainer {
}
