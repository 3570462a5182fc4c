package unnamed

import java.lang.annotation.Annotation

/**
 * Exposes an element's annotations as a read-only list.
 */
public interface Annotated {
    /**
     * Returns the annotations of this element.
     */
    public val annotations: List<Annotation>
}
