/*
 * Extends the message wrapper with file fields and keeps two addresses. The parent gets the
 * address converted by the native upcast call, while this class keeps the original address for its
 * own native calls.
 */
package co.belrador.rtm.jni;

public class IFileMessage extends IMessage {
  private transient long swigCPtr;

  public IFileMessage(long cPtr, boolean cMemoryOwn) {
    super(MetaRtmServiceJNI.IFileMessage_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IFileMessage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before super.delete runs, so the parent sees no ownership and zeroes its
   * address instead of throwing; finalize also reaches this method.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MetaRtmServiceJNI.delete_IFileMessage(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String getFileName() {
    return MetaRtmServiceJNI.IFileMessage_getFileName(swigCPtr, this);
  }

  public String getMediaId() {
    return MetaRtmServiceJNI.IFileMessage_getMediaId(swigCPtr, this);
  }

  public long getSize() {
    return MetaRtmServiceJNI.IFileMessage_getSize(swigCPtr, this);
  }

  public long getThumbnailLength() {
    return MetaRtmServiceJNI.IFileMessage_getThumbnailLength(swigCPtr, this);
  }

  public void setFileName(String fileName) {
    MetaRtmServiceJNI.IFileMessage_setFileName(swigCPtr, this, fileName);
  }

  /**
   * thumbnailSize is passed to native code as given, separately from the array, and is not taken
   * from thumbnail.length.
   */
  public void setThumbnail(byte[] thumbnail, int thumbnailSize) {
    MetaRtmServiceJNI.IFileMessage_setThumbnail(swigCPtr, this, thumbnail, thumbnailSize);
  }

}
