/*
 * Holds an unsigned-char-pointer value as a long, with protected members limiting access to this
 * package and subclasses.
 */
package ralvitra;

public class SWIGTYPE_p_unsigned_char {
  private transient long swigCPtr;

  protected SWIGTYPE_p_unsigned_char(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }
 
  protected SWIGTYPE_p_unsigned_char() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_unsigned_char obj) {
    // Null input yields 0 instead of throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
