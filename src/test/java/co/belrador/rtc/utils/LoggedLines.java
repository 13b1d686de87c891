/*
 * Registers itself on the org.webrtc.Logging logger when constructed and stores each record's
 * message until close() removes it again. toString joins the messages with newlines for contains()
 * checks and assertion messages.
 */
package co.belrador.rtc.utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/** Collects what org.webrtc.Logging writes through java.util.logging while native logging is off. */
final class LoggedLines extends Handler {
  private final Logger logger = Logger.getLogger("org.webrtc.Logging");
  /**
   * A copy-on-write list lets publish calls from any thread run alongside toString.
   */
  private final List<String> lines = new CopyOnWriteArrayList<>();

  LoggedLines() {
    logger.addHandler(this);
  }

  @Override
  public void publish(LogRecord record) {
    lines.add(record.getMessage());
  }

  @Override
  public void flush() {
  }

  @Override
  public void close() {
    logger.removeHandler(this);
  }

  @Override
  public String toString() {
    return String.join("\n", lines);
  }
}
