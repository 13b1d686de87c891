/*
 * Wraps a native channel handle as a long address plus an ownership flag, and forwards each call
 * to a static native method along with that address and the wrapper itself. join, leave,
 * getMembers and sendMessage return the native int result unchanged.
 */
package co.belrador.rtm.jni;

public class IChannel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IChannel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IChannel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * For an owned handle this clears the flag and then throws, leaving the address set; a second
   * call then sees no ownership and only zeroes the address.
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

  public String getId() {
    return MetaRtmServiceJNI.IChannel_getId(swigCPtr, this);
  }

  public int getMembers() {
    return MetaRtmServiceJNI.IChannel_getMembers(swigCPtr, this);
  }

  public int join() {
    return MetaRtmServiceJNI.IChannel_join(swigCPtr, this);
  }

  public int leave() {
    return MetaRtmServiceJNI.IChannel_leave(swigCPtr, this);
  }

  public void release() {
    MetaRtmServiceJNI.IChannel_release(swigCPtr, this);
  }

  /**
   * A null message reaches native code as address 0, because getCPtr maps null to 0.
   */
  public int sendMessage(IMessage message) {
    return MetaRtmServiceJNI.IChannel_sendMessage__SWIG_0(swigCPtr, this, IMessage.getCPtr(message), message);
  }

  public int sendMessage(IMessage message, ISendMessageOptions options) {
    return MetaRtmServiceJNI.IChannel_sendMessage__SWIG_1(swigCPtr, this, IMessage.getCPtr(message), message, ISendMessageOptions.getCPtr(options), options);
  }

}
