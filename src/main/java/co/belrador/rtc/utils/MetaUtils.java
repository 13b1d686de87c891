package co.belrador.rtc.utils;

import android.content.Context;
import android.os.Build;

import co.belrador.rtc.internal.Logging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class MetaUtils {
    private static final String TAG = "MetaUtils";

    /**
     * 断言
     *
     * @param condition 条件是否成立
     */
    public static void assertIsTrue(boolean condition) {
        // Throws whether or not JVM assertions are enabled, unlike the assert keyword.
        if (!condition) {
            throw new AssertionError("Expected condition to be true");
        }
    }


    /**
     * 将 Android App 的 assets 路径转变为本地路径
     *
     * @param context      会话环境
     * @param localAvtPath 原路径, 以 "/assets/" 为前缀时会被复制到缓存目录, 否则原样返回
     * @return 解析出来的本地路径
     */
    public static String convertAssets2CachePath(Context context, String localAvtPath) {
        String strResPath;

        String ASSETS = "/assets/";
        if (localAvtPath.startsWith(ASSETS)) {    // 读取 assets 中的文件
            try {
                // getExternalCacheDir can return null when external storage is unavailable. The
                // resulting exception falls back to returning the original path.
                String localPath = context.getExternalCacheDir().getAbsolutePath();

                // The path below the prefix is kept: "/assets/a/b.png" copies the asset "a/b.png"
                // to "a/b.png" in the external cache directory.
                String filename = localAvtPath.substring(ASSETS.length());

                copyAssetsFile2Local(context, filename, localPath);

                localPath += "/";
                localPath += filename;

                strResPath = localPath; // 提取出来的本地路径

                Logging.d(TAG, "convertAssets2CachePath: <assets> " + strResPath);
            } catch (Exception e) {
                strResPath = localAvtPath;    // fall back to the original path
            }
        } else {    // 本地存储路径
            strResPath = localAvtPath;

            Logging.d(TAG, "convertAssets2CachePath: <normal> " + strResPath);
        }

        return strResPath;
    }

    public static String getThreadInfo() {
        return "@[name=" + Thread.currentThread().getName() + ", id=" + Thread.currentThread().getId() + "]";
    }

    public static void copyAssetsFile2Local(Context context, String fileNameAndPath, String dstPath) {
        File f = new File(dstPath + "/" + fileNameAndPath);
        File dir = f.getParentFile();
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // An existing file is reused without comparing its contents, so a later asset with the
        // same path is not copied over it. A failed copy leaves no file behind and throws.
        if (f.exists()) {
            return;
        }

        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = context.getAssets().open(fileNameAndPath);

            fos = new FileOutputStream(f);
            byte[] buffer = new byte[1024];
            int byteCount = 0;
            // read returns -1 at end of stream, and only the byteCount bytes actually read are
            // written each time.
            while ((byteCount = is.read(buffer)) != -1) {
                fos.write(buffer, 0, byteCount);
            }
            // 刷新缓存
            fos.flush();
        } catch (Exception e) {
            f.delete();
            throw new RuntimeException(e);
        } finally {
            try {
                is.close();
                fos.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * The parameter hides the class TAG, so this output appears under the caller's tag.
     */
    public static void logDeviceInfo(String TAG) {
        Logging.d(TAG, "Android SDK: " + Build.VERSION.SDK_INT + ", Release: " + Build.VERSION.RELEASE
                + ", Brand: " + Build.BRAND + ", Device: " + Build.DEVICE
                + ", Id: " + Build.ID + ", Hardware: " + Build.HARDWARE
                + ", Manufacturer: " + Build.MANUFACTURER + ", Model: " + Build.MODEL
                + ", Product: " + Build.PRODUCT);
    }
}
