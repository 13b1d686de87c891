/*
 * A read-only view of a native channel member that reports its user id and channel id through
 * native calls; release passes the handle back to native code.
 */
package co.belrador.rtm.jni;

public class IChannelMember {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IChannelMember(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IChannelMember obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws UnsupportedOperationException for an owned handle after clearing the flag; otherwise it
   * only forgets the address.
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

  public String getChannelId() {
    return MetaRtmServiceJNI.IChannelMember_getChannelId(swigCPtr, this);
  }

  public String getUserId() {
    return MetaRtmServiceJNI.IChannelMember_getUserId(swigCPtr, this);
  }

  public void release() {
    MetaRtmServiceJNI.IChannelMember_release(swigCPtr, this);
  }

}
