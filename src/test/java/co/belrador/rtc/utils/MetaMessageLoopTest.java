/*
 * Drives a MetaMessageLoop named test with two handlers. Each handler turns a message into a
 * what/arg1/arg2/obj string on its own queue. setUp starts the loop and registers both handlers in
 * order, and tearDown quits it. Delayed sends are released by advancing Robolectric's clock.
 * seenBeforeMarker sends a marker, so a test can collect everything the first handler got before
 * it; this relies on the loop delivering in send order.
 */
package co.belrador.rtc.utils;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class MetaMessageLoopTest {
  /**
   * Sending this code with a Runnable as obj is expected to run the Runnable and still pass the
   * message to the handlers.
   */
  private static final int MSG_RUNNABLE = 135832;
  private static final int MARKER = 99;

  private final MetaMessageLoop loop = new MetaMessageLoop("test");
  private final BlockingQueue<String> first = new LinkedBlockingQueue<>();
  private final BlockingQueue<String> second = new LinkedBlockingQueue<>();
  private final MetaMessageLoop.MessageHandler firstHandler = msg -> first.add(describe(msg));
  private final MetaMessageLoop.MessageHandler secondHandler = msg -> second.add(describe(msg));

  private static String describe(android.os.Message msg) {
    // Any obj that isn't a String prints as a dash, so a message carrying a Runnable shows as
    // MSG_RUNNABLE/1/2/-.
    return msg.what + "/" + msg.arg1 + "/" + msg.arg2 + "/" + (msg.obj instanceof String ? msg.obj : "-");
  }

  @Before
  public void setUp() {
    loop.run();
    loop.addMessageHandler(firstHandler);
    loop.addMessageHandler(secondHandler);
  }

  @After
  public void tearDown() {
    loop.quit();
  }

  private static String next(BlockingQueue<String> queue) throws InterruptedException {
    // Waits up to five seconds and gives null on timeout, so a missing message fails the assertion
    // instead of hanging the test.
    return queue.poll(5, SECONDS);
  }

  /** Sends a marker and returns what the first handler saw before it. */
  private String seenBeforeMarker() throws InterruptedException {
    loop.sendEmptyMessage(MARKER);
    StringBuilder seen = new StringBuilder();
    // Stops at the first entry that starts with the marker's code followed by a slash, i.e. 99/.
    for (String s = next(first); !s.startsWith(MARKER + "/"); s = next(first))
      seen.append(s).append(' ');
    return seen.toString().trim();
  }

  @Test
  public void postAndExecuteRunOnTheLoopThread() throws Exception {
    BlockingQueue<String> ran = new LinkedBlockingQueue<>();
    // The inner post is expected to run inline because it is made on the loop thread, so inline is
    // already true when the thread name is recorded.
    loop.post(() -> {
      boolean[] inline = new boolean[1];
      loop.post(() -> inline[0] = true);
      ran.add(Thread.currentThread().getName() + " inline=" + inline[0]);
    });
    loop.execute(() -> ran.add("executed on " + Thread.currentThread().getName()));
    assertEquals("test inline=true", next(ran));
    assertEquals("executed on test", next(ran));
  }

  @Test
  public void everySendReachesEveryHandler() throws Exception {
    loop.sendEmptyMessage(1);
    loop.sendMessage(2, 3, 4);
    loop.sendMessage(5, 6, 7, "obj");
    // The delays of 100, 200 and 300 ms are all due once the clock moves 300 ms. The marker is
    // sent afterwards, so it arrives last.
    loop.sendMessageDelayed(8, 9, 10, "later", 100);
    loop.sendEmptyMessageDelayed(11, 200);
    assertTrue(loop.sendEmptyMessageAtTime(12, SystemClock.uptimeMillis() + 300));
    ShadowSystemClock.advanceBy(Duration.ofMillis(300));
    assertEquals("1/0/0/- 2/3/4/- 5/6/7/obj 8/9/10/later 11/0/0/- 12/0/0/-", seenBeforeMarker());
    // The second handler gets the same messages as the first; only its first one is checked.
    assertEquals("1/0/0/-", next(second));
  }

  @Test
  public void runnableMessageRunsAndStillReachesHandlers() throws Exception {
    CountDownLatch ran = new CountDownLatch(1);
    Runnable runnable = ran::countDown;
    loop.sendMessage(MSG_RUNNABLE, 1, 2, runnable);
    assertTrue(ran.await(5, SECONDS));
    assertEquals(MSG_RUNNABLE + "/1/2/-", next(first));
  }

  @Test
  public void removedMessagesRunnablesAndHandlersGetNothing() throws Exception {
    BlockingQueue<String> ran = new LinkedBlockingQueue<>();
    Runnable runnable = () -> ran.add("ran");
    loop.sendEmptyMessageDelayed(1, 100);
    loop.sendMessageDelayed(2, 0, 0, "a", 100);
    loop.sendMessageDelayed(2, 0, 0, "b", 100);
    loop.postDelayed(runnable, 100);
    // Removing by code drops the message with code 1. Removing by code and obj drops only message
    // a, so b still arrives.
    loop.removeMessages(1);
    loop.removeMessages(2, "a");
    loop.removeRunnable(runnable);
    // With its handler removed and the runnable taken off, neither the second queue nor ran gets
    // anything once the clock passes 100 ms.
    loop.removeMessageHandler(secondHandler);
    ShadowSystemClock.advanceBy(Duration.ofMillis(100));
    assertEquals("2/0/0/b", seenBeforeMarker());
    assertNull(ran.poll());
    assertTrue(second.isEmpty());
  }

  @Test
  public void handlerRemovingItselfLeavesTheMessageToTheNext() throws Exception {
    loop.removeMessageHandler(secondHandler);
    // This handler returns true for message 1 and removes itself while handling it. The second
    // handler is still expected to get message 1.
    loop.addMessageHandler(new MetaMessageLoop.MessageHandler() {
      @Override
      public boolean handleMessage(android.os.Message msg) {
        loop.removeMessageHandler(this);
        return true;
      }
    });
    loop.addMessageHandler(secondHandler);
    loop.sendEmptyMessage(1);
    loop.sendEmptyMessage(2);
    assertEquals("1/0/0/-", next(second));
  }

  @Test
  public void quitDropsSendsAndHandlersUntilRunAgain() throws Exception {
    android.os.Handler before = loop.getHandler();
    // After quit, getHandler is null, an at-time send returns false, and the later send and post
    // are dropped.
    loop.quit();
    assertNull(loop.getHandler());
    assertFalse(loop.sendEmptyMessageAtTime(1, 0));
    loop.sendEmptyMessage(1);
    loop.post(() -> first.add("posted"));

    loop.run();
    // Running again starts a new loop thread.
    assertNotSame(before.getLooper().getThread(), loop.getHandler().getLooper().getThread());
    BlockingQueue<String> fresh = new LinkedBlockingQueue<>();
    loop.addMessageHandler(msg -> fresh.add(describe(msg)));
    loop.sendEmptyMessage(2);
    assertEquals("2/0/0/-", next(fresh));
    // Handlers registered before quit are gone, and nothing sent while the loop was stopped
    // arrives, so first stays empty.
    assertNull(first.poll());
  }
}
