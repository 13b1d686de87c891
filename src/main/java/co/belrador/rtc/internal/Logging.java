package co.belrador.rtc.internal;

/**
 * Logging helpers used across the library; the work is done by WebRTC's Logging.
 */
public class Logging extends org.webrtc.Logging {

}
