/*
 * Declares a subclass of BaseContainer that adds nothing to it.
 */
package unnamed;

public class DefaultContainer extends BaseContainer {
}
