/*
 * Pairs each message kind with its native integer code: text 0, file 1, image 2. swigToEnum turns
 * a code returned by a native call back into the shared constant, so message types can be compared
 * by identity.
 */
package co.belrador.rtm.jni;

/**
 * The kind of message a wrapper holds: plain text (IMessage), a file (IFileMessage) or an image
 * (IImageMessage).
 */
public final class MESSAGE_TYPE {
  public final static MESSAGE_TYPE MESSAGE_TYPE_TEXT = new MESSAGE_TYPE("MESSAGE_TYPE_TEXT", 0);
  public final static MESSAGE_TYPE MESSAGE_TYPE_FILE = new MESSAGE_TYPE("MESSAGE_TYPE_FILE", 1);
  public final static MESSAGE_TYPE MESSAGE_TYPE_IMAGE = new MESSAGE_TYPE("MESSAGE_TYPE_IMAGE", 2);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Code 2 is found directly at index 2. An unknown code such as 3 fails both the index check and
   * the loop, and throws IllegalArgumentException.
   */
  public static MESSAGE_TYPE swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MESSAGE_TYPE.class + " with value " + swigValue);
  }

  private MESSAGE_TYPE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private final int swigValue;
  private final String swigName;
  private static MESSAGE_TYPE[] swigValues = { MESSAGE_TYPE_TEXT, MESSAGE_TYPE_FILE, MESSAGE_TYPE_IMAGE };
}
