/*
 * Shows three uses of the library in one test method, all in sequence. It posts work to a
 * MetaMessageLoop and waits for it, then adjusts a Camera's preview size and focus mode through
 * CameraParametersUtil and sets them back. Last, it fills in an image message wrapper and reads
 * the fields back. Results are only printed; nothing is asserted.
 */
package co.belrador.example;

import android.hardware.Camera;

import co.belrador.rtc.utils.CameraParametersUtil;
import co.belrador.rtc.utils.MetaMessageLoop;
import co.belrador.rtm.jni.IImageMessage;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's example; Robolectric is its Android host. The test run leaves it out by its name. */
@RunWith(RobolectricTestRunner.class)
public class ReadmeExample {

  @Test
  public void run() throws Exception {
    MetaMessageLoop loop = new MetaMessageLoop("example");
    loop.run();
    CountDownLatch done = new CountDownLatch(1);
    loop.post(() -> {
      System.out.println("posted work ran on thread " + Thread.currentThread().getName());
      done.countDown();
    });
    // The result of await is ignored, so if the posted work hasn't run within five seconds the
    // example just carries on.
    done.await(5, TimeUnit.SECONDS);
    loop.quit();

    Camera camera = Camera.open();
    Camera.Parameters parameters = camera.getParameters();
    boolean previewSet = CameraParametersUtil.setCameraResolutions(parameters, 320, 240);
    boolean focusSet = CameraParametersUtil.setCameraAutoFocus(parameters);
    // Edits to the Parameters object take effect only once set back on the camera, so the values
    // printed below are read from a fresh getParameters().
    camera.setParameters(parameters);
    Camera.Size preview = camera.getParameters().getPreviewSize();
    System.out.println("preview size 320x240 applied: " + previewSet + ", camera now previews at "
        + preview.width + "x" + preview.height);
    System.out.println("auto focus applied: " + focusSet + ", focus mode " + camera.getParameters().getFocusMode());
    camera.release();

    // The pointer stands for an image message that the messaging service handed out.
    IImageMessage image = new IImageMessage(42, true);
    image.setFileName("photo.jpg");
    image.setWidth(1920);
    image.setHeight(1080);
    // The length passed, 4, matches the array, and getThumbnailLength reports it back in the
    // printout.
    image.setThumbnail(new byte[] {1, 2, 3, 4}, 4);
    System.out.println("image message " + image.getMessageId() + ": " + image.getMessageType() + " "
        + image.getFileName() + " " + image.getWidth() + "x" + image.getHeight()
        + ", thumbnail " + image.getThumbnailLength() + " bytes");
    // The wrapper was created as owner, so delete is the call that releases its native message.
    image.delete();
  }
}
