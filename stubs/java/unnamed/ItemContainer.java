// Stand-in for the item container type of an unattributed library whose ItemContainer.Named the
// first commit's piece NamedItemBase implements. A plain declaration with the member NamedItemBase
// overrides; nothing in the app runs it.
package unnamed;

public interface ItemContainer {
    interface Named {
        String getName();
    }
}
