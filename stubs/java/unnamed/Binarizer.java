// Stand-in for ZXing's Binarizer (com.google.zxing.Binarizer) under the member names the first
// commit's RotatableBitmap calls (createMatrix, getRow, getSource).
package unnamed;

import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

public abstract class Binarizer {

    public abstract LuminanceSource getSource();

    /**
     * ZXing takes width and height from the source; here subclasses supply them.
     */
    public abstract int getWidth();

    public abstract int getHeight();

    public abstract BitMatrix createMatrix() throws NotFoundException;

    public abstract BitArray getRow(int y, BitArray row) throws NotFoundException;

    public abstract Binarizer createBinarizer(LuminanceSource source);
}
