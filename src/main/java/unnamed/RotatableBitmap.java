/*
 * Wraps a Binarizer as a binary image for ZXing-style decoding. Width, height and rows come
 * directly from the binarizer. The full BitMatrix is built once and cached. Rotating returns a new
 * instance built around a binarizer for the rotated luminance source and leaves this one
 * unchanged.
 */
package unnamed;

import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

public final class RotatableBitmap {

    public final Binarizer binarizer;

    public BitMatrix cachedMatrix;

    public RotatableBitmap(Binarizer binarizer) {
        // Every other method calls the binarizer, so null is rejected here.
        if (binarizer == null) {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        }
        this.binarizer = binarizer;
    }

    /**
     * 获取宽度/像素。
     */
    public int getWidth() {
        return binarizer.getWidth();
    }

    /**
     * 获取高度/像素。
     */
    public int getHeight() {
        return binarizer.getHeight();
    }

    /**
     * 首次调用时由 {@link Binarizer} 生成矩阵并缓存。
     */
    public BitMatrix getMatrix() throws NotFoundException {
        if (cachedMatrix == null) {
            // Created on first call and reused afterwards; a rotated copy starts with an empty
            // cache.
            cachedMatrix = binarizer.createMatrix();
        }

        return cachedMatrix;
    }

    /**
     * @return 是否支持旋转
     */
    public boolean isRotateSupported2() {
        return binarizer.getSource().isRotateSupported();
    }


    /**
     * 返回逆时针旋转后的新 {@link RotatableBitmap}。
     */
    public RotatableBitmap rotateCounterClockwise2() {
        LuminanceSource rotation = binarizer.getSource().rotateCounterClockwise();
        // The source must support rotation; isRotateSupported2 reports whether it does.
        return new RotatableBitmap(binarizer.createBinarizer(rotation));
    }

    /**
     * 返回指定行的二值化结果。
     */
    public BitArray getRow(int y, BitArray row) throws NotFoundException {
        return binarizer.getRow(y, row);
    }

    @Override
    public String toString() {
        try {
            return getMatrix().toString();
        } catch (NotFoundException e) {
            // Returns an empty string when no matrix can be built.
            return "";
        }
    }
}
