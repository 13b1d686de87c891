/*
 * Result codes for initialization, held as named constants with native integers 0 through 4.
 * swigToEnum turns a native int into its constant, and swigValue and toString give back the int
 * and the name.
 */
package co.belrador.rtm.jni;

public final class INIT_ERR_CODE {
  public final static INIT_ERR_CODE INIT_ERR_OK = new INIT_ERR_CODE("INIT_ERR_OK", 0);
  public final static INIT_ERR_CODE INIT_ERR_FAILURE = new INIT_ERR_CODE("INIT_ERR_FAILURE", 1);
  public final static INIT_ERR_CODE INIT_ERR_ALREADY_INITIALIZED = new INIT_ERR_CODE("INIT_ERR_ALREADY_INITIALIZED", 2);
  public final static INIT_ERR_CODE INIT_ERR_INVALID_APP_ID = new INIT_ERR_CODE("INIT_ERR_INVALID_APP_ID", 3);
  public final static INIT_ERR_CODE INIT_ERR_INVALID_ARGUMENT = new INIT_ERR_CODE("INIT_ERR_INVALID_ARGUMENT", 4);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Every value here equals its array index, so 3 passes the bounds check and swigValues[3] is
   * INIT_ERR_INVALID_APP_ID. The scan only runs for values outside 0..4 and finds nothing there,
   * so -1 or 5, for example, throws IllegalArgumentException.
   */
  public static INIT_ERR_CODE swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + INIT_ERR_CODE.class + " with value " + swigValue);
  }

  private INIT_ERR_CODE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private INIT_ERR_CODE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private INIT_ERR_CODE(String swigName, INIT_ERR_CODE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static INIT_ERR_CODE[] swigValues = { INIT_ERR_OK, INIT_ERR_FAILURE, INIT_ERR_ALREADY_INITIALIZED, INIT_ERR_INVALID_APP_ID, INIT_ERR_INVALID_ARGUMENT };
  /**
   * Reset to 0 after the constants exist, since static initializers run in order; no constant uses
   * the one-argument constructor that reads it.
   */
  private static int swigNext = 0;
}
