/*
 * Chooses the preview size, frame-rate range and display rotation for the android.hardware.Camera
 * API, using the screen size and the camera's supported values. setupCamera must run first. It
 * fills cameraSize in the camera's width-height order and previewSize in the screen's order.
 * applyParameters then reads cameraSize and writes the chosen values back to the camera.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.WindowManager;

import java.util.List;

public final class CameraConfigurator {
    public final Context context;
    public Point cameraSize;
    public Point previewSize;

    public CameraConfigurator(Context context) {
        this.context = context;
    }

    /**
     * Always reads camera id 0. Display rotation 0 to 3 maps to 0, 90, 180 or 270 degrees. For a
     * front camera (facing 1) the result is mirrored: orientation 270 at rotation 90 gives (360 -
     * 0) % 360 = 0. A back camera with orientation 90 at rotation 0 gives 90.
     */
    public final int getDisplayOrientation() {
        int degrees = 0;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(0, cameraInfo);
        WindowManager windowManager = (WindowManager) this.context.getSystemService("window");
        if (windowManager == null) {
            return 0;
        }
        int rotation = windowManager.getDefaultDisplay().getRotation();
        if (rotation != 0) {
            if (rotation != 1) {
                if (rotation == 2) {
                    degrees = 180;
                } else if (rotation == 3) {
                    degrees = 270;
                }
            } else {
                degrees = 90;
            }
        }
        int i = cameraInfo.orientation;
        if (cameraInfo.facing == 1) {
            return (360 - ((i + degrees) % 360)) % 360;
        }
        return ((i - degrees) + 360) % 360;
    }

    /**
     * Picks the supported size with the smallest |dw| + |dh| to the target. An exact match stops
     * the scan, and ties keep the earlier size. For a 1920x1080 target, 1280x720 scores 1000 and
     * 1920x1088 scores 8, so 1920x1088 wins. An empty list leaves both sides 0 and returns null.
     */
    public static Point findClosestSize(List<Camera.Size> list, Point point) {
        int i = 0;
        int i2 = 0;
        int i3 = Integer.MAX_VALUE;
        for (Camera.Size size : list) {
            int i4 = size.width;
            int i5 = size.height;
            int abs = Math.abs(i4 - point.x) + Math.abs(i5 - point.y);
            if (abs == 0) {
                i2 = i5;
                i = i4;
                break;
            } else if (abs < i3) {
                i3 = abs;
                i2 = i5;
                i = i4;
            }
        }
        if (i <= 0 || i2 <= 0) {
            return null;
        }
        return new Point(i, i2);
    }

    public static Point findBestPreviewSize(Camera.Parameters parameters, Point point) {
        Point findClosestSize = findClosestSize(parameters.getSupportedPreviewSizes(), point);
        // The fallback rounds each side down to a multiple of 8, so 1085 becomes 1080.
        return findClosestSize == null ? new Point((point.x >> 3) << 3, (point.y >> 3) << 3) : findClosestSize;
    }

    /**
     * Supported ranges are in frames per second times 1000, so 60 becomes 60000. Each range scores
     * the sum of both ends' distances to that value, and the first lowest score wins. An empty
     * list returns null.
     */
    public final int[] findFpsRange(Camera camera, float f) {
        int i = (int) (f * 1000.0f);
        int i2 = Integer.MAX_VALUE;
        int[] iArr = null;
        for (int[] iArr2 : camera.getParameters().getSupportedPreviewFpsRange()) {
            int abs = Math.abs(i - iArr2[0]) + Math.abs(i - iArr2[1]);
            if (abs < i2) {
                iArr = iArr2;
                i2 = abs;
            }
        }
        return iArr;
    }

    public void applyParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        Point point = this.cameraSize;
        // Throws if setupCamera has not set cameraSize yet.
        parameters.setPreviewSize(point.x, point.y);
        int[] findFpsRange = findFpsRange(camera, 60.0f);
        if (findFpsRange != null) {
            parameters.setPreviewFpsRange(findFpsRange[0], findFpsRange[1]);
        }
        camera.setDisplayOrientation(getDisplayOrientation());
        camera.setParameters(parameters);
    }

    public Point getPreviewSize() {
        return this.previewSize;
    }

    public void setupCamera(Camera camera) {
        Point screenSize = DisplayUtils.getScreenSize(this.context);
        Point point = new Point();
        point.x = screenSize.x;
        point.y = screenSize.y;
        // In portrait the screen's sides are swapped before matching and swapped back for
        // previewSize below. This keeps cameraSize in the same order as the sizes the camera
        // reports.
        if (DisplayUtils.isPortrait(this.context)) {
            point.x = screenSize.y;
            point.y = screenSize.x;
        }
        this.cameraSize = findBestPreviewSize(camera.getParameters(), point);
        if (DisplayUtils.isPortrait(this.context)) {
            Point preview = this.cameraSize;
            this.previewSize = new Point(preview.y, preview.x);
            return;
        }
        this.previewSize = this.cameraSize;
    }
}
