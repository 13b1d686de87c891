/*
 * The base wrapper for native messages, exposing id, type, text, offline flag and server receive
 * timestamp through native calls. The file and image wrappers extend it and pass it an upcast
 * address.
 */
package co.belrador.rtm.jni;

public class IMessage {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IMessage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IMessage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws for an owned message after clearing the flag. Derived wrappers clear the flag before
   * calling this, so reaching it from their delete only zeroes the address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public long getMessageId() {
    return MetaRtmServiceJNI.IMessage_getMessageId(swigCPtr, this);
  }

  public MESSAGE_TYPE getMessageType() {
    return MESSAGE_TYPE.swigToEnum(MetaRtmServiceJNI.IMessage_getMessageType(swigCPtr, this));
  }

  public long getServerReceivedTs() {
    return MetaRtmServiceJNI.IMessage_getServerReceivedTs(swigCPtr, this);
  }

  public String getText() {
    return MetaRtmServiceJNI.IMessage_getText(swigCPtr, this);
  }

  public boolean isOfflineMessage() {
    return MetaRtmServiceJNI.IMessage_isOfflineMessage(swigCPtr, this);
  }

  public void release() {
    MetaRtmServiceJNI.IMessage_release(swigCPtr, this);
  }

  public void setText(String text) {
    MetaRtmServiceJNI.IMessage_setText(swigCPtr, this, text);
  }

}
