/*
 * The image variant of the message wrapper, adding pixel size, thumbnail size and file details to
 * the inherited text and id accessors. The constructor passes the natively upcast address to the
 * parent and keeps the original address here. As a result, this class's getters and setters use
 * the image pointer, and inherited ones use the base pointer.
 */
package co.belrador.rtm.jni;

public class IImageMessage extends IMessage {
  private transient long swigCPtr;

  public IImageMessage(long cPtr, boolean cMemoryOwn) {
    super(MetaRtmServiceJNI.IImageMessage_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IImageMessage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the image object when owned and clears the flag first, so super.delete only zeroes the
   * base address and does not throw. Without that ordering, every owned image message would throw
   * on delete or finalize.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MetaRtmServiceJNI.delete_IImageMessage(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String getFileName() {
    return MetaRtmServiceJNI.IImageMessage_getFileName(swigCPtr, this);
  }

  public int getHeight() {
    return MetaRtmServiceJNI.IImageMessage_getHeight(swigCPtr, this);
  }

  public String getMediaId() {
    return MetaRtmServiceJNI.IImageMessage_getMediaId(swigCPtr, this);
  }

  public long getSize() {
    return MetaRtmServiceJNI.IImageMessage_getSize(swigCPtr, this);
  }

  public int getThumbnailHeight() {
    return MetaRtmServiceJNI.IImageMessage_getThumbnailHeight(swigCPtr, this);
  }

  public long getThumbnailLength() {
    return MetaRtmServiceJNI.IImageMessage_getThumbnailLength(swigCPtr, this);
  }

  public int getThumbnailWidth() {
    return MetaRtmServiceJNI.IImageMessage_getThumbnailWidth(swigCPtr, this);
  }

  public int getWidth() {
    return MetaRtmServiceJNI.IImageMessage_getWidth(swigCPtr, this);
  }

  public void setFileName(String fileName) {
    MetaRtmServiceJNI.IImageMessage_setFileName(swigCPtr, this, fileName);
  }

  public void setHeight(int height) {
    MetaRtmServiceJNI.IImageMessage_setHeight(swigCPtr, this, height);
  }

  /**
   * Unlike the file message, the size here is a long; it is passed as given and not checked
   * against the array length.
   */
  public void setThumbnail(byte[] thumbnail, long size) {
    MetaRtmServiceJNI.IImageMessage_setThumbnail(swigCPtr, this, thumbnail, size);
  }

  public void setThumbnailHeight(int height) {
    MetaRtmServiceJNI.IImageMessage_setThumbnailHeight(swigCPtr, this, height);
  }

  public void setThumbnailWidth(int width) {
    MetaRtmServiceJNI.IImageMessage_setThumbnailWidth(swigCPtr, this, width);
  }

  public void setWidth(int width) {
    MetaRtmServiceJNI.IImageMessage_setWidth(swigCPtr, this, width);
  }

}
