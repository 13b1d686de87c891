/*
 * Checks CameraParametersUtil against Robolectric's camera. Each test opens a camera in setUp,
 * edits a Parameters object and asserts which changes the helpers accept. Helpers that take the
 * Camera must set their edits back for flashMode() to see them, because the shadow below hands out
 * copies. Helpers that take Parameters are checked on that object directly. Log output is caught
 * with LoggedLines.
 */
package co.belrador.rtc.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.Camera;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

/**
 * The custom shadow replaces Robolectric's default Camera shadow for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraParametersUtilTest.CopyingCamera.class)
public class CameraParametersUtilTest {
  /** Like a real camera, hands out a copy, so an edit counts only once it is set back. */
  @Implements(Camera.class)
  public static class CopyingCamera extends ShadowCamera {
    @Implementation
    @Override
    protected Camera.Parameters getParameters() {
      return Camera.getParametersCopy(super.getParameters());
    }
  }

  private Camera camera;
  private Camera.Parameters parameters;

  @Before
  public void setUp() {
    camera = Camera.open();
    // This copy is taken once per test. Tests that need the camera itself to change call
    // camera.setParameters(parameters) after editing it.
    parameters = camera.getParameters();
  }

  @After
  public void tearDown() {
    camera.release();
  }

  /**
   * Reads a new copy each time, so it shows only what a helper has set back on the camera.
   */
  private String flashMode() {
    return camera.getParameters().getFlashMode();
  }

  @Test
  public void flashTurnsOnOnlyWithTorchAndOff() {
    // Before any supported flash modes are listed, openFlash leaves the mode at its default, auto.
    CameraParametersUtil.openFlash(camera);
    assertEquals("auto", flashMode());

    // With off and torch listed and set back on the camera, openFlash switches to torch and
    // closeFlash to off.
    shadowOf(parameters).setSupportedFlashModes("off", "torch");
    camera.setParameters(parameters);
    CameraParametersUtil.openFlash(camera);
    assertEquals("torch", flashMode());
    CameraParametersUtil.closeFlash(camera);
    assertEquals("off", flashMode());

    // Removing the supported-modes key leaves the helpers no list to check. With auto set back,
    // neither open nor close changes the mode.
    parameters.remove("flash-mode-values");
    parameters.setFlashMode("auto");
    camera.setParameters(parameters);
    CameraParametersUtil.openFlash(camera);
    CameraParametersUtil.closeFlash(camera);
    assertEquals("auto", flashMode());
  }

  @Test
  public void ledFlashNeedsTheFlashFeature() {
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    assertFalse(CameraParametersUtil.isSupportCameraLedFlash(pm));
    FeatureInfo other = new FeatureInfo();
    other.name = PackageManager.FEATURE_CAMERA;
    shadowOf(pm).addSystemAvailableFeature(other);
    // Only the flash feature counts: adding the plain camera feature still gives false.
    assertFalse(CameraParametersUtil.isSupportCameraLedFlash(pm));
    FeatureInfo flash = new FeatureInfo();
    flash.name = PackageManager.FEATURE_CAMERA_FLASH;
    shadowOf(pm).addSystemAvailableFeature(flash);
    assertTrue(CameraParametersUtil.isSupportCameraLedFlash(pm));
    // A null PackageManager gives false rather than throwing.
    assertFalse(CameraParametersUtil.isSupportCameraLedFlash(null));
  }

  @Test
  public void onlyExactlySupportedSizesApply() {
    // The default picture sizes include 800x600 but not 600x800, so only the first call applies.
    // The failed call leaves the width at 800.
    assertTrue(CameraParametersUtil.setCameraPictureSize(parameters, 800, 600));
    assertFalse(CameraParametersUtil.setCameraPictureSize(parameters, 600, 800));
    assertEquals(800, parameters.getPictureSize().width);

    // 1280x720 applies once it is listed. The swapped 720x1280 and the unlisted 1920x1080 are
    // refused, and the width stays at 1280.
    shadowOf(parameters).addSupportedPreviewSize(1280, 720);
    assertTrue(CameraParametersUtil.setCameraResolutions(parameters, 1280, 720));
    assertFalse(CameraParametersUtil.setCameraResolutions(parameters, 720, 1280));
    assertFalse(CameraParametersUtil.setCameraResolutions(parameters, 1920, 1080));
    assertEquals(1280, parameters.getPreviewSize().width);
  }

  @Test
  public void focusModesApplyOnlyWhereListed() {
    // Before focus modes are listed, both continuous helpers fail and the mode stays auto.
    assertFalse(CameraParametersUtil.setCameraContinuousFocus(parameters));
    assertFalse(CameraParametersUtil.setCameraContinuousPictureFocus(parameters));
    assertEquals("auto", parameters.getFocusMode());

    // With only the two continuous modes listed, auto focus fails while each continuous helper
    // succeeds and sets its own mode. Listing auto alone then lets setCameraAutoFocus succeed.
    shadowOf(parameters).setSupportedFocusModes("continuous-video", "continuous-picture");
    assertFalse(CameraParametersUtil.setCameraAutoFocus(parameters));
    assertTrue(CameraParametersUtil.setCameraContinuousFocus(parameters));
    assertEquals("continuous-video", parameters.getFocusMode());
    assertTrue(CameraParametersUtil.setCameraContinuousPictureFocus(parameters));
    assertEquals("continuous-picture", parameters.getFocusMode());
    shadowOf(parameters).setSupportedFocusModes("auto");
    assertTrue(CameraParametersUtil.setCameraAutoFocus(parameters));
    assertEquals("auto", parameters.getFocusMode());

    // Each focus helper returns false for null parameters instead of throwing.
    assertFalse(CameraParametersUtil.setCameraAutoFocus(null));
    assertFalse(CameraParametersUtil.setCameraContinuousFocus(null));
    assertFalse(CameraParametersUtil.setCameraContinuousPictureFocus(null));
  }

  @Test
  public void formatIsSetAndFpsTakesTheHighestMaximum() {
    // The log is closed before the assertions so it stops collecting. The expected line lists the
    // supported formats, NV21 and JPEG here, with exactly that spacing.
    LoggedLines log = new LoggedLines();
    CameraParametersUtil.setCameraFormat(parameters, ImageFormat.YV12);
    log.close();
    assertEquals(ImageFormat.YV12, parameters.getPreviewFormat());
    assertTrue(log.toString(), log.toString().contains("Supported Format:   NV21  JPEG"));

    // The ranges are in thousandths of a frame per second, so 30 fps is a maximum of 30000. Two
    // ranges share that maximum. The expected (15000,30000) is both the first one listed and the
    // one with the higher minimum, so this test does not tell those two rules apart.
    parameters.set("preview-fps-range-values", "(15000,30000),(10000,30000),(5000,24000)");
    CameraParametersUtil.setCameraFps(parameters, 30);
    int[] range = new int[2];
    parameters.getPreviewFpsRange(range);
    assertArrayEquals(new int[] {15000, 30000}, range);
  }

  @Test
  public void printHelpersLogWhatTheyGather() {
    // The listed flash and focus modes must appear in the log. So must the default picture and
    // preview sizes, joined as WxH entries separated by commas.
    shadowOf(parameters).setSupportedFlashModes("torch", "red-eye");
    shadowOf(parameters).setSupportedFocusModes("macro", "fixed");
    LoggedLines log = new LoggedLines();
    CameraParametersUtil.printCameraSupportFlashMode(parameters);
    CameraParametersUtil.printCameraSupportFocusMode(parameters);
    CameraParametersUtil.printfCameraSupportPictureSize(parameters);
    CameraParametersUtil.printfCameraSupportResolutions(parameters);
    log.close();
    for (String expected : new String[] {"torch", "red-eye", "macro", "fixed",
        "Supported Picture size: 320x240, 640x480, 800x600", "Supported resolutions: 320x240, 640x480"}) {
      assertTrue(log.toString(), log.toString().contains(expected));
    }
  }
}
