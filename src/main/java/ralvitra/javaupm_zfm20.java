package ralvitra;

/**
 * Static helpers over the native layer; each int pointer is a raw native address held by the
 * wrapper, not by the Java heap.
 */
public class javaupm_zfm20 implements javaupm_zfm20Constants {
  public static String getVersion() {
    return javaupm_zfm20JNI.getVersion();
  }

/* No type specific functions are generated.
 * Use the below accessors to make use of the
 * primitive arrays in Java.
 */

public static SWIGTYPE_p_int new_intp() {
    long cPtr = javaupm_zfm20JNI.new_intp();
    // A zero address means the native allocation failed, so null is returned; the wrapper does not
    // own the memory, so it must be freed with delete_intp.
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  public static SWIGTYPE_p_int copy_intp(int value) {
    long cPtr = javaupm_zfm20JNI.copy_intp(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  /**
   * A null wrapper passes address zero to the native side.
   */
  public static void delete_intp(SWIGTYPE_p_int obj) {
    javaupm_zfm20JNI.delete_intp(SWIGTYPE_p_int.getCPtr(obj));
  }

  public static void intp_assign(SWIGTYPE_p_int obj, int value) {
    javaupm_zfm20JNI.intp_assign(SWIGTYPE_p_int.getCPtr(obj), value);
  }

  public static int intp_value(SWIGTYPE_p_int obj) {
    return javaupm_zfm20JNI.intp_value(SWIGTYPE_p_int.getCPtr(obj));
  }

}
