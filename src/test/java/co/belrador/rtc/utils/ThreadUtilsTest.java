/*
 * Runs a callable through invokeAtFrontUninterruptibly on a MetaMessageLoop's handler and checks
 * that it ran on the loop thread named worker. It then checks that checkIsOnMainThread passes on
 * the test thread but throws IllegalStateException on a new thread.
 */
package co.belrador.rtc.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreadUtilsTest {

  @Test
  public void invokesOnTheLoopAndChecksTheMainThread() throws Exception {
    MetaMessageLoop loop = new MetaMessageLoop("worker");
    loop.run();
    String name = ThreadUtils.invokeAtFrontUninterruptibly(loop.getHandler(), () -> Thread.currentThread().getName());
    loop.quit();
    assertEquals("worker", name);

    ThreadUtils.checkIsOnMainThread();
    // The throwable is handed back to the test thread because an exception left on the other
    // thread would not fail the test.
    AtomicReference<Throwable> thrown = new AtomicReference<>();
    Thread other = new Thread(() -> {
      try {
        ThreadUtils.checkIsOnMainThread();
      } catch (Throwable t) {
        thrown.set(t);
      }
    });
    other.start();
    other.join();
    assertTrue(String.valueOf(thrown.get()), thrown.get() instanceof IllegalStateException);
  }
}
