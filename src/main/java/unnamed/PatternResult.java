/*
 * Pairs a bit matrix with the list of point arrays found in it. Both are stored as given, so later
 * changes by the caller show through.
 */
package unnamed;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import java.util.List;

public final class PatternResult {
    public final BitMatrix source;
    public final List<ResultPoint[]> patterns;

    public PatternResult(BitMatrix bitMatrix, List<ResultPoint[]> list) {
        this.source = bitMatrix;
        this.patterns = list;
    }

    public BitMatrix getSource() {
        return this.source;
    }

    public List<ResultPoint[]> getPatterns() {
        return this.patterns;
    }
}
