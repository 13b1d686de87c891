/*
 * Static helpers that read what an android.hardware.Camera supports (picture and preview sizes,
 * focus and flash modes, preview formats, fps ranges), log it, and write chosen values. The focus,
 * format, fps and size setters only change the Camera.Parameters object passed in, so the caller
 * must still hand it to Camera.setParameters for anything to take effect. The picture and preview
 * size setters check the matching isCameraSupport method first and leave the parameters untouched
 * on a miss. closeFlash and openFlash instead fetch the parameters from the camera, change the
 * flash mode and write them back themselves, serialized on the class lock.
 */
package co.belrador.rtc.utils;

import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.Camera;

import co.belrador.rtc.internal.Logging;

import java.util.Iterator;
import java.util.List;

public class CameraParametersUtil {
    /**
     * Tag used by every Logging call in this class.
     */
    protected static final String TAG = "CameraParametersUtil";



    /*
     * 闪光灯控制
     * */
    public synchronized static void closeFlash(Camera mCamera) {
        // A null camera is a no-op, and any exception from reading or writing the parameters is
        // printed and swallowed, so the caller gets no failure signal.
        if (mCamera != null) {
            try {
                Camera.Parameters camera_parameters = mCamera.getParameters();
                List<String> lstFlashMode = camera_parameters.getSupportedFlashModes();
                // A null list means the camera reports no flash modes, and then nothing is
                // changed.
                if (lstFlashMode != null && lstFlashMode.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                    camera_parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);   // 关闭闪光灯
                    mCamera.setParameters(camera_parameters);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     *  判断设备是否支持指定的PictureSize
     */
    public static boolean isCameraSupportPictureSize(Camera.Parameters parameters, int width, int height) {
        // Only an exact width and height match counts, with no nearest-size fallback: asking for
        // 1280x720 against a list holding only 1280x960 and 640x480 returns false.
        List<Camera.Size> camera_sizes = parameters.getSupportedPictureSizes();
        for (Camera.Size size : camera_sizes) {
            if (width == size.width && height == size.height)
                return true;
        }

        return false;
    }

    /**
     *  判断设备是否支持指定的分辩率
     */
    public static boolean isCameraSupportResolutions(Camera.Parameters parameters, int width, int height) {
        // Same exact-match rule as for picture sizes, but checked against the preview sizes.
        List<Camera.Size> camera_sizes = parameters.getSupportedPreviewSizes();
        for (Camera.Size size : camera_sizes) {
            if (width == size.width && height == size.height)
                return true;
        }

        return false;
    }

    /*
     * 是否支持闪光灯
     * */
    public static boolean isSupportCameraLedFlash(PackageManager pm) {
        if (pm != null) {
            // Scans the system feature list for the camera flash feature; a null manager, array or
            // entry simply yields false.
            FeatureInfo[] features = pm.getSystemAvailableFeatures();
            if (features != null) {
                for (FeatureInfo f : features) {
                    if (f != null) {
                        if (PackageManager.FEATURE_CAMERA_FLASH.equals(f.name))
                            return true;
                    }
                }
            }
        }

        return false;
    }
    /**
     * Torch mode keeps the LED lit continuously, unlike a flash that fires only at capture; the
     * mode is left unchanged when torch is not among the supported modes.
     */
    public synchronized static void openFlash(Camera mCamera) {
        if (mCamera != null) {
            try {
                Camera.Parameters camera_parameters = mCamera.getParameters();
                List<String> lstFlashMode = camera_parameters.getSupportedFlashModes();
                if (lstFlashMode.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                    camera_parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);    // 常亮模式
                    mCamera.setParameters(camera_parameters);
                }
            } catch (Exception e) {
                // Exceptions are printed and swallowed here too, so callers cannot tell whether
                // the torch was turned on.
                e.printStackTrace();
            }
        }
    }

    /**
     *  遍历摄像头支持的闪光灯模式
     */
    public static void printCameraSupportFlashMode(Camera.Parameters parameters) {
        List<String> lstFlashMode = parameters.getSupportedFlashModes();
        if (lstFlashMode != null) {
            for (String s : lstFlashMode) {
                Logging.d(TAG, "Supported flash mode: " + s);
            }
        }
    }

    /**
     *  遍历摄像头支持的对焦模式
     */
    public static void printCameraSupportFocusMode(Camera.Parameters parameters) {
        List<String> lstFocus = parameters.getSupportedFocusModes();
        if (lstFocus != null) {
            for (String s : lstFocus) {
                Logging.d(TAG, "Supported focus mode: " + s);
            }
        }
    }

    /**
     *  拼接摄像头支持的图片尺寸
     */
    public static void printfCameraSupportPictureSize(Camera.Parameters parameters) {
        String str = "Supported Picture size: ";
        List<Camera.Size> camera_sizes = parameters.getSupportedPictureSizes();
        // An explicit iterator lets the separator go only between entries: sizes 640x480 then
        // 1280x720 log as "Supported Picture size: 640x480, 1280x720".
        for (Iterator<Camera.Size> it = camera_sizes.iterator(); it.hasNext();) {
            Camera.Size size = it.next();
            str += size.width + "x" + size.height + (it.hasNext() ? ", " : "");
        }
        Logging.d(TAG, str);
    }

    /**
     *  拼接摄像头支持的分辩率
     */
    public static void printfCameraSupportResolutions(Camera.Parameters parameters) {
        String str = "Supported resolutions: ";
        List<Camera.Size> camera_sizes = parameters.getSupportedPreviewSizes();
        for (Iterator<Camera.Size> it = camera_sizes.iterator(); it.hasNext();) {
            Camera.Size size = it.next();
            str += size.width + "x" + size.height + (it.hasNext() ? ", " : "");
        }
        Logging.d(TAG, str);
    }

    /*
     * 保持自动居中对焦
     * */
    public static boolean setCameraAutoFocus(Camera.Parameters parameters) {
        if (parameters == null) {
            return false;
        }

        // 设置对焦
        List<String> lstFocus = parameters.getSupportedFocusModes();
        // When the mode is unsupported, false is returned and the focus mode already in the
        // parameters is kept.
        if (lstFocus.contains(Camera.Parameters.FOCUS_MODE_AUTO))
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        else
            return false;

        return true;
    }

    /*
     * 保持自动连续对焦
     * */
    public static boolean setCameraContinuousFocus(Camera.Parameters parameters) {
        if (parameters == null) {
            return false;
        }

        // 设置对焦
        List<String> lstFocus = parameters.getSupportedFocusModes();
        // Continuous video focus adjusts smoothly while recording; false means the parameters were
        // left untouched.
        if (lstFocus.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO))
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        else
            return false;

        return true;
    }

    /*
     * 保持自动连续对焦
     * */
    public static boolean setCameraContinuousPictureFocus(Camera.Parameters parameters) {
        if (parameters == null) {
            return false;
        }

        // 设置对焦
        List<String> lstFocus = parameters.getSupportedFocusModes();
        // Continuous picture focus is chosen only when listed; otherwise the parameters are
        // unchanged and false is returned.
        if (lstFocus.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        else
            return false;

        return true;
    }

    /*
     * 设置数据格式
     * */
    public static void setCameraFormat(Camera.Parameters parameters, int format) {
        if (parameters == null) {
            return;
        }

        String strFormat = "Supported Format: ";
        boolean bFind = false;

        // The whole list is walked even after a match, so the log line names every supported
        // format.
        List<Integer> lstFormat = parameters.getSupportedPreviewFormats();
        Iterator<Integer> it = lstFormat.iterator();
        for (; it.hasNext(); ) {
            int nFormat = it.next().intValue();
            // bFind only records whether the requested format appeared; it does not stop the loop.
            if (!bFind && nFormat == format)    // 实际需求的格式
                bFind = true;

            // Known format constants are given readable names for the log, and any other value is
            // logged as UNKNOWN.
            switch (nFormat) {
                case ImageFormat.NV16:
                    strFormat += "  NV16";
                    break;

                case ImageFormat.YUY2:
                    strFormat += "  YUY2";  // YCbCr Interleaved (YCbCr)
                    break;

                case ImageFormat.NV21:
                    strFormat += "  NV21";  // Y plane followed by interleaved VU
                    break;

                case ImageFormat.YV12:
                    strFormat += "  YV12";   // Y plane followed by Cr and Cb planes
                    break;

                case ImageFormat.RGB_565:
                    strFormat += "  RGB_565";   // RRRRRGGGGGGBBBBB
                    break;

                case ImageFormat.JPEG:          // Not supported for preview data callbacks
                    strFormat += "  JPEG";
                    break;

                default:
                    strFormat += "  UNKNOWN";
                    break;
            }
        }

        Logging.d(TAG, strFormat);
        if (!bFind)
            Logging.e(TAG, "camera don't support ImageFormat.NV21");

        // The requested format is written whether or not it was found in the supported list.
        parameters.setPreviewFormat(format);
    }

    public static void setCameraFps(Camera.Parameters parameters, int fps) {
        if (parameters == null) {
            return;
        }

        // Android reports each range as a {min, max} pair scaled by 1000, so 30 fps is 30000.
        List<int[]> fpsRanges = parameters.getSupportedPreviewFpsRange();

        int[] bestRange = new int[2];
        bestRange[0] = 0;
        bestRange[1] = 0;

        for (int[] range : fpsRanges) {
            // Picks the range with the highest maximum; the strict > keeps the earlier one on
            // ties. For ranges {15000,15000}, {7000,30000}, {30000,30000} the result is
            // {7000,30000}. An empty list leaves {0,0}, which is still written.
            if (range[1] > bestRange[1]) {
                bestRange[0] = range[0];
                bestRange[1] = range[1];
            }
        }
        parameters.setPreviewFpsRange(bestRange[0], bestRange[1]);
    }

    /*将编码图片的尺寸设置为当前 Camera 硬件支持的一个尺寸*/
    public static boolean setCameraPictureSize(Camera.Parameters parameters, int nWidth, int nHeight) {

        // Writes the picture size only after an exact match in the supported list.
        if (isCameraSupportPictureSize(parameters, nWidth, nHeight)) {
            parameters.setPictureSize(nWidth, nHeight);
            return true;
        }

        return false;
    }

    /*将预览图片的分辩修改为当前 Camera 硬件支持的一个分辩率*/
    public static boolean setCameraResolutions(Camera.Parameters parameters, int nWidth, int nHeight) {

        // The preview size is written only on an exact match, so an unsupported request keeps the
        // current preview size.
        if (isCameraSupportResolutions(parameters, nWidth, nHeight)) {
            parameters.setPreviewSize(nWidth, nHeight);
            return true;
        }

        return false;
    }
}
