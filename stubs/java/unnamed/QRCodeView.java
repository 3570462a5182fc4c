// Stand-in for BGAQRCode-Android's QRCodeView (cn.bingoogolapple.qrcode.core.QRCodeView), with this app's callback names: it opens no camera; a picture file is decoded with ZXing.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public class QRCodeView extends FrameLayout {

    /** Receives the scan results. */
    public interface Delegate {
        /** The decoded text, or null when no code was found. */
        void onScanResult(String result);

        void onCameraError();

        void onBrightnessChanged(boolean isDark);
    }

    private Delegate delegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** There is no camera here: nothing to open. */
    public void startCamera() {
    }

    /** There is no camera here: no preview frames to scan. */
    public void startSpot() {
    }

    public void stopCamera() {
    }

    /** Decodes the QR code in the picture at picturePath and reports it, or null, to the delegate. */
    public void decodeQRCode(String picturePath) {
        // Decodes on the calling thread, unlike BGAQRCode, which decodes the picture in a
        // background task.
        String result = null;
        Bitmap bitmap = picturePath == null ? null : BitmapFactory.decodeFile(picturePath);
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            try {
                result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(width, height, pixels)))).getText();
            } catch (NotFoundException e) {
                result = null;
            }
        }
        if (delegate != null) {
            delegate.onScanResult(result);
        }
    }

    public void destroy() {
        delegate = null;
    }
}
