/*
 * Decodes the middle of an EAN-8 barcode row: four digits, the centre guard, then four more
 * digits, appending each digit to the builder. It returns the row offset just past the last digit.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

public final class EAN8Reader
extends OneDReader {
    /**
     * Reused on every call to hold the four run widths of the current digit; it is reset at the
     * start of decodeMiddle.
     */
    public final int[] counters = new int[4];

    @Override
    public BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.EAN_8;
    }

    @Override
    public int decodeMiddle(BitArray binaryBitmap, int[] startRange, StringBuilder stringBuilder) throws NotFoundException {
        int[] counters = this.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = binaryBitmap.getSize();
        // Decoding begins where the start guard ends.
        int rowOffset = startRange[1];
        int digitCount = 0;
        // Stops after four digits, or earlier if the row runs out.
        while (digitCount < 4 && rowOffset < end) {
            int digit = OneDReader.decodeDigit(binaryBitmap, counters, rowOffset, OneDReader.digitPatterns);
            // Adding 48 turns a digit value 0 to 9 into the characters '0' to '9'.
            stringBuilder.append((char)(digit + 48));
            // The run widths left in counters by decodeDigit add up to the digit's width. Summing
            // them moves rowOffset to the next digit; for example, runs 3, 2, 1, 1 advance it by
            // 7.
            for (int counter : counters) {
                rowOffset += counter;
            }
            ++digitCount;
        }
        // The centre guard has to be found right after the left digits. Failure surfaces as
        // NotFoundException, and decoding restarts from its end.
        int[] middleRange = OneDReader.findGuardPattern(binaryBitmap, rowOffset, true, OneDReader.middlePattern);
        digitCount = 0;
        rowOffset = middleRange[1];
        while (digitCount < 4 && rowOffset < end) {
            int digit = OneDReader.decodeDigit(binaryBitmap, counters, rowOffset, OneDReader.digitPatterns);
            stringBuilder.append((char)(digit + 48));
            for (int counter : counters) {
                rowOffset += counter;
            }
            ++digitCount;
        }
        return rowOffset;
    }
}
