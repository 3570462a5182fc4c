// Stand-in for ZXing's UPCEANReader (com.google.zxing.oned), whose members the first commit's
// EAN8Reader uses are package-private there.
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

/**
 * Declares ZXing UPC/EAN reader members; here decodeDigit gives 0 and findGuardPattern null,
 * whereas ZXing's match bar widths or throw NotFoundException.
 */
public abstract class OneDReader {

    public static int[] middlePattern;
    public static int[][] digitPatterns;

    public abstract BarcodeFormat getBarcodeFormat();

    public abstract int decodeMiddle(BitArray row, int[] startRange, StringBuilder result) throws NotFoundException;

    public static int decodeDigit(BitArray row, int[] counters, int rowOffset, int[][] patterns) throws NotFoundException {
        return 0;
    }

    public static int[] findGuardPattern(BitArray row, int rowOffset, boolean whiteFirst, int[] pattern) throws NotFoundException {
        return null;
    }
}
