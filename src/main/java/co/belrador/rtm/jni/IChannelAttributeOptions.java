/*
 * Holds options for channel attribute calls in a native object that this wrapper can create and
 * own. The public no-argument constructor allocates that object, and delete or finalize frees it.
 */
package co.belrador.rtm.jni;

public class IChannelAttributeOptions {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IChannelAttributeOptions(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IChannelAttributeOptions obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Being synchronized and zeroing the address after the free, this frees the native object once,
   * whether an explicit call or finalize comes first; later calls do nothing. A non-owned address
   * is only cleared.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MetaRtmServiceJNI.delete_IChannelAttributeOptions(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean getEnableNotificationToChannelMembers() {
    return MetaRtmServiceJNI.IChannelAttributeOptions_enableNotificationToChannelMembers_get(swigCPtr, this);
  }

  public void setEnableNotificationToChannelMembers(boolean value) {
    MetaRtmServiceJNI.IChannelAttributeOptions_enableNotificationToChannelMembers_set(swigCPtr, this, value);
  }

  public IChannelAttributeOptions() {
    this(MetaRtmServiceJNI.new_IChannelAttributeOptions(), true);
  }

}
