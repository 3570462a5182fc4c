/*
 * Turns a possibly null object into a MappedResult, which may itself be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ResultMapper {

    @Nullable
    MappedResult map(@Nullable Object source);

}
