/*
 * Stand-in for the native real-time messaging library, which can't be had here. It keeps each
 * native object in memory under its pointer, so that the wrappers in co.belrador.rtm.jni run.
 */
package co.belrador.rtm.jni;

import java.util.HashMap;
import java.util.Map;

/**
 * Every method here has a Java body over the static objects map, whereas a SWIG-generated JNI
 * class declares these methods native and calls into the C++ library. Delete and release only
 * remove a map entry.
 */
public class MetaRtmServiceJNI {
  /** What sendMessage returns on a channel that has not been joined. */
  private static final int SEND_MESSAGE_NOT_IN_CHANNEL = 1;

  private static final Map<Long, Map<String, Object>> objects = new HashMap<>();
  private static long nextPtr = 1;
  private static long nextMessageId = 1;

  /** A pointer that no call made gets a fresh empty object when first used. */
  private static synchronized Map<String, Object> object(long cPtr) {
    return objects.computeIfAbsent(cPtr, p -> new HashMap<>());
  }

  private static synchronized long create() {
    while (objects.containsKey(nextPtr))
      nextPtr++;
    object(nextPtr);
    return nextPtr++;
  }

  private static synchronized void drop(long cPtr) {
    objects.remove(cPtr);
  }

  private static synchronized Object get(long cPtr, String field, Object unset) {
    return object(cPtr).getOrDefault(field, unset);
  }

  private static synchronized void set(long cPtr, String field, Object value) {
    object(cPtr).put(field, value);
  }

  // IMessage

  public static long IMessage_getMessageId(long jarg1, IMessage jarg1_) {
    synchronized (MetaRtmServiceJNI.class) {
      return (Long) object(jarg1).computeIfAbsent("messageId", f -> nextMessageId++);
    }
  }

  public static int IMessage_getMessageType(long jarg1, IMessage jarg1_) {
    return (Integer) get(jarg1, "type", MESSAGE_TYPE.MESSAGE_TYPE_TEXT.swigValue());
  }

  public static long IMessage_getServerReceivedTs(long jarg1, IMessage jarg1_) {
    return (Long) get(jarg1, "serverReceivedTs", 0L);
  }

  public static String IMessage_getText(long jarg1, IMessage jarg1_) {
    return (String) get(jarg1, "text", null);
  }

  public static boolean IMessage_isOfflineMessage(long jarg1, IMessage jarg1_) {
    return (Boolean) get(jarg1, "offline", false);
  }

  public static void IMessage_release(long jarg1, IMessage jarg1_) {
    drop(jarg1);
  }

  public static void IMessage_setText(long jarg1, IMessage jarg1_, String jarg2) {
    set(jarg1, "text", jarg2);
  }

  // IFileMessage and IImageMessage share one native object with their IMessage base.

  public static long IFileMessage_SWIGUpcast(long jarg1) {
    set(jarg1, "type", MESSAGE_TYPE.MESSAGE_TYPE_FILE.swigValue());
    return jarg1;
  }

  public static void delete_IFileMessage(long jarg1) {
    drop(jarg1);
  }

  public static String IFileMessage_getFileName(long jarg1, IFileMessage jarg1_) {
    return (String) get(jarg1, "fileName", null);
  }

  public static String IFileMessage_getMediaId(long jarg1, IFileMessage jarg1_) {
    return (String) get(jarg1, "mediaId", null);
  }

  public static long IFileMessage_getSize(long jarg1, IFileMessage jarg1_) {
    return (Long) get(jarg1, "size", 0L);
  }

  public static long IFileMessage_getThumbnailLength(long jarg1, IFileMessage jarg1_) {
    return (Long) get(jarg1, "thumbnailLength", 0L);
  }

  public static void IFileMessage_setFileName(long jarg1, IFileMessage jarg1_, String jarg2) {
    set(jarg1, "fileName", jarg2);
  }

  public static void IFileMessage_setThumbnail(long jarg1, IFileMessage jarg1_, byte[] jarg2, int jarg3) {
    set(jarg1, "thumbnail", jarg2);
    set(jarg1, "thumbnailLength", (long) jarg3);
  }

  /**
   * Both upcasts here write the message type onto the object and return the pointer unchanged. A
   * SWIG-generated upcast only converts the pointer to the base class and has no side effect. The
   * type that getMessageType reports for file and image messages comes from this write.
   */
  public static long IImageMessage_SWIGUpcast(long jarg1) {
    set(jarg1, "type", MESSAGE_TYPE.MESSAGE_TYPE_IMAGE.swigValue());
    return jarg1;
  }

  public static void delete_IImageMessage(long jarg1) {
    drop(jarg1);
  }

  public static String IImageMessage_getFileName(long jarg1, IImageMessage jarg1_) {
    return (String) get(jarg1, "fileName", null);
  }

  public static int IImageMessage_getHeight(long jarg1, IImageMessage jarg1_) {
    return (Integer) get(jarg1, "height", 0);
  }

  public static String IImageMessage_getMediaId(long jarg1, IImageMessage jarg1_) {
    return (String) get(jarg1, "mediaId", null);
  }

  public static long IImageMessage_getSize(long jarg1, IImageMessage jarg1_) {
    return (Long) get(jarg1, "size", 0L);
  }

  public static int IImageMessage_getThumbnailHeight(long jarg1, IImageMessage jarg1_) {
    return (Integer) get(jarg1, "thumbnailHeight", 0);
  }

  public static long IImageMessage_getThumbnailLength(long jarg1, IImageMessage jarg1_) {
    return (Long) get(jarg1, "thumbnailLength", 0L);
  }

  public static int IImageMessage_getThumbnailWidth(long jarg1, IImageMessage jarg1_) {
    return (Integer) get(jarg1, "thumbnailWidth", 0);
  }

  public static int IImageMessage_getWidth(long jarg1, IImageMessage jarg1_) {
    return (Integer) get(jarg1, "width", 0);
  }

  public static void IImageMessage_setFileName(long jarg1, IImageMessage jarg1_, String jarg2) {
    set(jarg1, "fileName", jarg2);
  }

  public static void IImageMessage_setHeight(long jarg1, IImageMessage jarg1_, int jarg2) {
    set(jarg1, "height", jarg2);
  }

  public static void IImageMessage_setThumbnail(long jarg1, IImageMessage jarg1_, byte[] jarg2, long jarg3) {
    set(jarg1, "thumbnail", jarg2);
    set(jarg1, "thumbnailLength", jarg3);
  }

  public static void IImageMessage_setThumbnailHeight(long jarg1, IImageMessage jarg1_, int jarg2) {
    set(jarg1, "thumbnailHeight", jarg2);
  }

  public static void IImageMessage_setThumbnailWidth(long jarg1, IImageMessage jarg1_, int jarg2) {
    set(jarg1, "thumbnailWidth", jarg2);
  }

  public static void IImageMessage_setWidth(long jarg1, IImageMessage jarg1_, int jarg2) {
    set(jarg1, "width", jarg2);
  }

  // IChannel

  public static String IChannel_getId(long jarg1, IChannel jarg1_) {
    return (String) get(jarg1, "id", null);
  }

  public static int IChannel_getMembers(long jarg1, IChannel jarg1_) {
    return ((Boolean) get(jarg1, "joined", false) ? GET_MEMBERS_ERR.GET_MEMBERS_ERR_OK
        : GET_MEMBERS_ERR.GET_MEMBERS_ERR_NOT_IN_CHANNEL).swigValue();
  }

  public static int IChannel_join(long jarg1, IChannel jarg1_) {
    set(jarg1, "joined", true);
    return 0;
  }

  public static int IChannel_leave(long jarg1, IChannel jarg1_) {
    set(jarg1, "joined", false);
    return 0;
  }

  public static void IChannel_release(long jarg1, IChannel jarg1_) {
    drop(jarg1);
  }

  public static int IChannel_sendMessage__SWIG_0(long jarg1, IChannel jarg1_, long jarg2, IMessage jarg2_) {
    if (!(Boolean) get(jarg1, "joined", false))
      return SEND_MESSAGE_NOT_IN_CHANNEL;
    set(jarg2, "serverReceivedTs", System.currentTimeMillis());
    return 0;
  }

  public static int IChannel_sendMessage__SWIG_1(long jarg1, IChannel jarg1_, long jarg2, IMessage jarg2_, long jarg3, ISendMessageOptions jarg3_) {
    return IChannel_sendMessage__SWIG_0(jarg1, jarg1_, jarg2, jarg2_);
  }

  // IChannelMember

  public static String IChannelMember_getChannelId(long jarg1, IChannelMember jarg1_) {
    return (String) get(jarg1, "channelId", null);
  }

  public static String IChannelMember_getUserId(long jarg1, IChannelMember jarg1_) {
    return (String) get(jarg1, "userId", null);
  }

  public static void IChannelMember_release(long jarg1, IChannelMember jarg1_) {
    drop(jarg1);
  }

  // IChannelAttributeOptions and ISendMessageOptions

  public static long new_IChannelAttributeOptions() {
    return create();
  }

  public static void delete_IChannelAttributeOptions(long jarg1) {
    drop(jarg1);
  }

  public static boolean IChannelAttributeOptions_enableNotificationToChannelMembers_get(long jarg1, IChannelAttributeOptions jarg1_) {
    return (Boolean) get(jarg1, "enableNotificationToChannelMembers", false);
  }

  public static void IChannelAttributeOptions_enableNotificationToChannelMembers_set(long jarg1, IChannelAttributeOptions jarg1_, boolean jarg2) {
    set(jarg1, "enableNotificationToChannelMembers", jarg2);
  }

  public static long new_ISendMessageOptions() {
    return create();
  }

  public static void delete_ISendMessageOptions(long jarg1) {
    drop(jarg1);
  }

  // ILocalCallInvitation

  public static String ILocalCallInvitation_getCalleeId(long jarg1, ILocalCallInvitation jarg1_) {
    return (String) get(jarg1, "calleeId", null);
  }

  public static String ILocalCallInvitation_getChannelId(long jarg1, ILocalCallInvitation jarg1_) {
    return (String) get(jarg1, "channelId", null);
  }

  public static String ILocalCallInvitation_getContent(long jarg1, ILocalCallInvitation jarg1_) {
    return (String) get(jarg1, "content", null);
  }

  public static String ILocalCallInvitation_getResponse(long jarg1, ILocalCallInvitation jarg1_) {
    return (String) get(jarg1, "response", null);
  }

  public static int ILocalCallInvitation_getState(long jarg1, ILocalCallInvitation jarg1_) {
    return (Integer) get(jarg1, "state", LOCAL_INVITATION_STATE.LOCAL_INVITATION_STATE_IDLE.swigValue());
  }

  public static void ILocalCallInvitation_release(long jarg1, ILocalCallInvitation jarg1_) {
    drop(jarg1);
  }

  public static void ILocalCallInvitation_setChannelId(long jarg1, ILocalCallInvitation jarg1_, String jarg2) {
    set(jarg1, "channelId", jarg2);
  }

  public static void ILocalCallInvitation_setContent(long jarg1, ILocalCallInvitation jarg1_, String jarg2) {
    set(jarg1, "content", jarg2);
  }
}
