/*
 * Maps the native integer codes of an invitation state to six shared constants and back.
 * swigValue() gives a constant's code and toString() gives its name. swigToEnum turns a code
 * returned by a native call into the matching constant, so callers can compare states by identity.
 */
package co.belrador.rtm.jni;

/**
 * The states an outgoing call invitation passes through, from idle until the callee answers or the
 * invitation ends.
 */
public final class LOCAL_INVITATION_STATE {
  public final static LOCAL_INVITATION_STATE LOCAL_INVITATION_STATE_IDLE = new LOCAL_INVITATION_STATE("LOCAL_INVITATION_STATE_IDLE", 0);
  public final static LOCAL_INVITATION_STATE LOCAL_INVITATION_STATE_SENT = new LOCAL_INVITATION_STATE("LOCAL_INVITATION_STATE_SENT", 1);
  public final static LOCAL_INVITATION_STATE LOCAL_INVITATION_STATE_ACCEPTED = new LOCAL_INVITATION_STATE("LOCAL_INVITATION_STATE_ACCEPTED", 2);
  public final static LOCAL_INVITATION_STATE LOCAL_INVITATION_STATE_REFUSED = new LOCAL_INVITATION_STATE("LOCAL_INVITATION_STATE_REFUSED", 3);
  public final static LOCAL_INVITATION_STATE LOCAL_INVITATION_STATE_CANCELED = new LOCAL_INVITATION_STATE("LOCAL_INVITATION_STATE_CANCELED", 4);
  public final static LOCAL_INVITATION_STATE LOCAL_INVITATION_STATE_FAILED = new LOCAL_INVITATION_STATE("LOCAL_INVITATION_STATE_FAILED", 5);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The codes run 0 to 5 and equal their array index, so the first check finds a code such as 3 at
   * swigValues[3] (REFUSED) directly. The loop covers any code that doesn't sit at its own index.
   * A code found by neither, such as 6 or -1, throws IllegalArgumentException.
   */
  public static LOCAL_INVITATION_STATE swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + LOCAL_INVITATION_STATE.class + " with value " + swigValue);
  }

  private LOCAL_INVITATION_STATE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * This is declared after the constants so that static initialisation, which runs in text order,
   * fills it with built instances. Its order must keep each code at its own index for the fast
   * path in swigToEnum.
   */
  private static LOCAL_INVITATION_STATE[] swigValues = { LOCAL_INVITATION_STATE_IDLE, LOCAL_INVITATION_STATE_SENT, LOCAL_INVITATION_STATE_ACCEPTED, LOCAL_INVITATION_STATE_REFUSED, LOCAL_INVITATION_STATE_CANCELED, LOCAL_INVITATION_STATE_FAILED };
}
