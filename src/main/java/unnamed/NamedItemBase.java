/*
 * Base Named implementation whose name is null unless a subclass overrides getName.
 */
package unnamed;

public abstract class NamedItemBase implements ItemContainer.Named {
    @Override
    public String getName() {
        return null;
    }
}
