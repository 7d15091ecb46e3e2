/*
 * Holds the address of a native array of unsigned 16-bit values and reads or writes elements
 * through native calls, as int so 65535 stays positive. delete frees the memory only when this
 * object owns it: the public constructor takes ownership, while frompointer and cast do not.
 */
package ralvitra;

public class uint16Array {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected uint16Array(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(uint16Array obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and clearing the ownership flag before freeing, so a second delete or a later
   * finalize never frees the same memory twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_zfm20JNI.delete_uint16Array(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public uint16Array(int nelements) {
    this(javaupm_zfm20JNI.new_uint16Array(nelements), true);
  }

  public int getitem(int index) {
    return javaupm_zfm20JNI.uint16Array_getitem(swigCPtr, this, index);
  }

  public void setitem(int index, int value) {
    javaupm_zfm20JNI.uint16Array_setitem(swigCPtr, this, index, value);
  }

  public SWIGTYPE_p_unsigned_short cast() {
    long cPtr = javaupm_zfm20JNI.uint16Array_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_short(cPtr, false);
  }

  public static uint16Array frompointer(SWIGTYPE_p_unsigned_short t) {
    long cPtr = javaupm_zfm20JNI.uint16Array_frompointer(SWIGTYPE_p_unsigned_short.getCPtr(t));
    return (cPtr == 0) ? null : new uint16Array(cPtr, false);
  }

}
