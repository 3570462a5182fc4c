// Stand-in for the scope enum of an unattributed library that the first commit's annotation
// TypeConfig takes as its value. A plain declaration with the constant TypeConfig names.
package unnamed;

public enum Scope {
    DEFAULT
}
