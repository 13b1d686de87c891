/*
 * Checks MetaUtils on Robolectric in three areas: copying asset paths into the external cache, the
 * assertion helper and thread description, and device logging. The asset tests read sample.txt and
 * sub/sample.txt from the test assets; the assertions give their expected text.
 */
package co.belrador.rtc.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MetaUtilsTest {

  @Test
  public void assetPathIsCopiedIntoTheCacheOnce() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    File cached = new File(context.getExternalCacheDir(), "sample.txt");
    // A path starting with /assets/ maps to the same relative path under getExternalCacheDir, and
    // the asset is copied there.
    assertEquals(cached.getAbsolutePath(), MetaUtils.convertAssets2CachePath(context, "/assets/sample.txt"));
    assertEquals("belrador asset\n", new String(Files.readAllBytes(cached.toPath()), StandardCharsets.UTF_8));

    // The cached file is changed and the path converted again, to show that an existing copy is
    // reused rather than overwritten.
    Files.write(cached.toPath(), "kept".getBytes(StandardCharsets.UTF_8));
    assertEquals(cached.getAbsolutePath(), MetaUtils.convertAssets2CachePath(context, "/assets/sample.txt"));
    assertEquals("kept", new String(Files.readAllBytes(cached.toPath()), StandardCharsets.UTF_8));

    File nested = new File(context.getExternalCacheDir(), "sub/sample.txt");
    // The subfolder in the asset path is recreated under the cache.
    assertEquals(nested.getAbsolutePath(), MetaUtils.convertAssets2CachePath(context, "/assets/sub/sample.txt"));
    assertEquals("nested asset\n", new String(Files.readAllBytes(nested.toPath()), StandardCharsets.UTF_8));

    // Paths outside /assets/ are returned unchanged.
    assertEquals("/sdcard/sample.txt", MetaUtils.convertAssets2CachePath(context, "/sdcard/sample.txt"));
  }

  @Test
  public void missingAssetFallsBackToItsOwnPath() {
    Context context = RuntimeEnvironment.getApplication();
    // A missing asset returns the input path and leaves no file behind in the cache.
    assertEquals("/assets/missing.txt", MetaUtils.convertAssets2CachePath(context, "/assets/missing.txt"));
    assertFalse(new File(context.getExternalCacheDir(), "missing.txt").exists());
  }

  @Test
  public void assertionsThreadInfoAndDeviceInfo() {
    MetaUtils.assertIsTrue(true);
    assertThrows(AssertionError.class, () -> MetaUtils.assertIsTrue(false));
    assertTrue(MetaUtils.getThreadInfo().startsWith("@[name=" + Thread.currentThread().getName() + ", id="));

    LoggedLines log = new LoggedLines();
    MetaUtils.logDeviceInfo("CallerTag");
    log.close();
    // The log line is expected to start with the caller's tag, followed by the SDK level and,
    // further on, the model.
    assertTrue(log.toString(), log.toString().contains("CallerTag: Android SDK: " + Build.VERSION.SDK_INT));
    assertTrue(log.toString(), log.toString().contains("Model: " + Build.MODEL));
  }
}
