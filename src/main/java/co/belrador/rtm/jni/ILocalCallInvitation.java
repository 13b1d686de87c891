/*
 * Wraps a native call invitation whose channel id and content can be written, and whose callee,
 * response and state are read from the native object. The state comes back as a native int
 * converted with LOCAL_INVITATION_STATE.swigToEnum.
 */
package co.belrador.rtm.jni;

public class ILocalCallInvitation {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ILocalCallInvitation(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ILocalCallInvitation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * An owned handle makes this throw after the flag is cleared; a later call then only zeroes the
   * address.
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

  public String getCalleeId() {
    return MetaRtmServiceJNI.ILocalCallInvitation_getCalleeId(swigCPtr, this);
  }

  public String getChannelId() {
    return MetaRtmServiceJNI.ILocalCallInvitation_getChannelId(swigCPtr, this);
  }

  public String getContent() {
    return MetaRtmServiceJNI.ILocalCallInvitation_getContent(swigCPtr, this);
  }

  public String getResponse() {
    return MetaRtmServiceJNI.ILocalCallInvitation_getResponse(swigCPtr, this);
  }

  public LOCAL_INVITATION_STATE getState() {
    return LOCAL_INVITATION_STATE.swigToEnum(MetaRtmServiceJNI.ILocalCallInvitation_getState(swigCPtr, this));
  }

  /**
   * Goes straight to native code and leaves swigCPtr unchanged, so the wrapper still holds the
   * address afterwards.
   */
  public void release() {
    MetaRtmServiceJNI.ILocalCallInvitation_release(swigCPtr, this);
  }

  public void setChannelId(String channelId) {
    MetaRtmServiceJNI.ILocalCallInvitation_setChannelId(swigCPtr, this, channelId);
  }

  public void setContent(String content) {
    MetaRtmServiceJNI.ILocalCallInvitation_setContent(swigCPtr, this, content);
  }

}
