package unnamed;

import java.util.List;

/**
 * Pairs a BitMatrix with the point arrays found in it. The list is stored as given.
 */
public final class PatternResult {
    public final BitMatrix source;
    public final List<BasePoint[]> patterns;

    public PatternResult(BitMatrix bitMatrix, List<BasePoint[]> list) {
        this.source = bitMatrix;
        this.patterns = list;
    }

    public BitMatrix getSource() {
        return this.source;
    }

    public List<BasePoint[]> getPatterns() {
        return this.patterns;
    }
}
