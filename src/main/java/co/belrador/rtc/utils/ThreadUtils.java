package co.belrador.rtc.utils;

/**
 * Some utility methods to assist from running tasks on the correct thread and awaiting thread completion.
 */
public class ThreadUtils extends org.webrtc.ThreadUtils {

}
