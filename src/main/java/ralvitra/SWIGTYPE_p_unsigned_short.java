/*
 * Holds an unsigned-short-pointer value as a long, readable only through the static getCPtr.
 */
package ralvitra;

public class SWIGTYPE_p_unsigned_short {
  private transient long swigCPtr;

  protected SWIGTYPE_p_unsigned_short(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }
 
  protected SWIGTYPE_p_unsigned_short() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_unsigned_short obj) {
    // Null yields 0, the same as a wrapper built with no arguments.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
