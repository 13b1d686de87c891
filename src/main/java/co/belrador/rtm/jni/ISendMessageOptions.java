/*
 * Wraps a native send-options object by pointer, with a flag for whether this wrapper owns it. The
 * no-argument constructor creates and owns one. delete() or the finalizer frees an owned object
 * through MetaRtmServiceJNI, and zeroing the pointer makes each later call a no-op.
 */
package co.belrador.rtm.jni;

public class ISendMessageOptions {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ISendMessageOptions(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISendMessageOptions obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MetaRtmServiceJNI.delete_ISendMessageOptions(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ISendMessageOptions() {
    this(MetaRtmServiceJNI.new_ISendMessageOptions(), true);
  }

}
