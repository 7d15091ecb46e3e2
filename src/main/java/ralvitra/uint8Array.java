/*
 * Holds the address of a native array of unsigned bytes; getitem and setitem use short, so 0xFF
 * reads as 255. Ownership decides freeing: the public constructor allocates and owns, while
 * frompointer wraps an existing address without owning it.
 */
package ralvitra;

public class uint8Array {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected uint8Array(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0, the native null pointer.
   */
  protected static long getCPtr(uint8Array obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_zfm20JNI.delete_uint8Array(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public uint8Array(int nelements) {
    this(javaupm_zfm20JNI.new_uint8Array(nelements), true);
  }

  public short getitem(int index) {
    return javaupm_zfm20JNI.uint8Array_getitem(swigCPtr, this, index);
  }

  public void setitem(int index, short value) {
    javaupm_zfm20JNI.uint8Array_setitem(swigCPtr, this, index, value);
  }

  /**
   * The returned pointer wrapper is built with ownership false, so this array stays the only owner
   * of the memory.
   */
  public SWIGTYPE_p_unsigned_char cast() {
    long cPtr = javaupm_zfm20JNI.uint8Array_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public static uint8Array frompointer(SWIGTYPE_p_unsigned_char t) {
    long cPtr = javaupm_zfm20JNI.uint8Array_frompointer(SWIGTYPE_p_unsigned_char.getCPtr(t));
    return (cPtr == 0) ? null : new uint8Array(cPtr, false);
  }

}
