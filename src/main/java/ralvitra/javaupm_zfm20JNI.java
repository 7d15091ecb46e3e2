/*
 * Declares the native functions behind the wrapper classes and loads their library once, when the
 * class initializes. Native objects cross as long addresses; calls on an instance pass that
 * address together with the Java wrapper (the jarg1_ parameters), so the wrapper stays reachable
 * while native code runs. Methods ending in _get return native constant values, and the ZFM20_
 * functions take the device address as their first argument.
 */
package ralvitra;

public class javaupm_zfm20JNI {
  static {
    try {
      // Looks up the platform-specific file name for javaupm_zfm20, such as libjavaupm_zfm20.so on
      // Linux, on java.library.path.
      System.loadLibrary("javaupm_zfm20");
    } catch (UnsatisfiedLinkError e) {
      // Only UnsatisfiedLinkError is caught; the message and the cause go to standard error before
      // the process ends.
      System.err.println("Native code library (javaupm_zfm20) failed to load. \n" + e);
      // Exiting with status 1 stops the whole JVM here instead of letting later native calls fail
      // one by one.
      System.exit(1);
    }
  }

 public final static native String getVersion();
 /**
  * Allocates a native array of jarg1 elements and returns its address; the caller owns it until
  * delete_uint8Array is called with that address.
  */
 public final static native long new_uint8Array(int jarg1);
 public final static native void delete_uint8Array(long jarg1);
 /**
  * Unsigned bytes come back as short because Java byte is signed: a stored 0xFF reads as 255
  * rather than -1.
  */
 public final static native short uint8Array_getitem(long jarg1, uint8Array jarg1_, int jarg2);
 public final static native void uint8Array_setitem(long jarg1, uint8Array jarg1_, int jarg2, short jarg3);
 /**
  * cast and frompointer convert between the array address and a plain element pointer, in opposite
  * directions.
  */
 public final static native long uint8Array_cast(long jarg1, uint8Array jarg1_);
 public final static native long uint8Array_frompointer(long jarg1);
 public final static native long new_uint16Array(int jarg1);
 public final static native void delete_uint16Array(long jarg1);
 public final static native int uint16Array_getitem(long jarg1, uint16Array jarg1_, int jarg2);
 public final static native void uint16Array_setitem(long jarg1, uint16Array jarg1_, int jarg2, int jarg3);
 public final static native long uint16Array_cast(long jarg1, uint16Array jarg1_);
 public final static native long uint16Array_frompointer(long jarg1);
 public final static native long new_uint32Array(int jarg1);
 public final static native void delete_uint32Array(long jarg1);
 /**
  * uint32 values travel as long, the smallest Java type that holds 4294967295 without going
  * negative.
  */
 public final static native long uint32Array_getitem(long jarg1, uint32Array jarg1_, int jarg2);
 public final static native void uint32Array_setitem(long jarg1, uint32Array jarg1_, int jarg2, long jarg3);
 public final static native long uint32Array_cast(long jarg1, uint32Array jarg1_);
 public final static native long uint32Array_frompointer(long jarg1);
 /**
  * new_intp, copy_intp, delete_intp, intp_assign and intp_value manage one native int cell by
  * address: allocate it (empty or holding jarg1), free it, write it and read it.
  */
 public final static native long new_intp();
 public final static native long copy_intp(int jarg1);
 public final static native void delete_intp(long jarg1);
 public final static native void intp_assign(long jarg1, int jarg2);
 public final static native int intp_value(long jarg1);
 /**
  * Constant getters; javaupm_zfm20Constants calls these first seven at its own initialization.
  */
 public final static native int ZFM20_DEFAULT_UART_get();
 public final static native int ZFM20_START1_get();
 public final static native int ZFM20_START2_get();
 public final static native int ZFM20_MAX_PKT_LEN_get();
 public final static native int ZFM20_TIMEOUT_get();
 public final static native int ZFM20_DEFAULT_PASSWORD_get();
 public final static native int ZFM20_DEFAULT_ADDRESS_get();
 /**
  * The command, error and packet-type getters from here to ZFM20_PKT_END_DATA_get each return one
  * native int.
  */
 public final static native int ZFM20_CMD_GEN_IMAGE_get();
 public final static native int ZFM20_CMD_IMG2TZ_get();
 public final static native int ZFM20_CMD_MATCH_get();
 public final static native int ZFM20_CMD_SEARCH_get();
 public final static native int ZFM20_CMD_REGMODEL_get();
 public final static native int ZFM20_CMD_STORE_get();
 public final static native int ZFM20_CMD_LOAD_TMPL_get();
 public final static native int ZFM20_CMD_UPLOAD_TMPL_get();
 public final static native int ZFM20_CMD_DOWNLOAD_TMPL_get();
 public final static native int ZFM20_CMD_UPLOAD_IMAGE_get();
 public final static native int ZFM20_CMD_DOWNLOAD_IMAGE_get();
 public final static native int ZFM20_CMD_DELETE_TMPL_get();
 public final static native int ZFM20_CMD_EMPTYDB_get();
 public final static native int ZFM20_CMD_SET_SYSPARAMS_get();
 public final static native int ZFM20_CMD_GET_SYSPARAMS_get();
 public final static native int ZFM20_CMD_SET_PASSWORD_get();
 public final static native int ZFM20_CMD_VERIFY_PASSWORD_get();
 public final static native int ZFM20_CMD_GET_RANDOM_NUMBER_get();
 public final static native int ZFM20_CMD_SET_ADDRESS_get();
 public final static native int ZFM20_CMD_GET_TMPL_COUNT_get();
 public final static native int ZFM20_CMD_GET_INDEX_TABLE_get();
 public final static native int ZFM20_ERR_OK_get();
 public final static native int ZFM20_ERR_PACKET_RX_ERROR_get();
 public final static native int ZFM20_ERR_NO_FINGER_get();
 public final static native int ZFM20_ERR_FP_IMAGE_FAILED_get();
 public final static native int ZFM20_ERR_FP_TOO_MESSY_get();
 public final static native int ZFM20_ERR_FP_IMAGE_FEW_FEATURES_get();
 public final static native int ZFM20_ERR_FP_NOMATCH_get();
 public final static native int ZFM20_ERR_FP_NOTFOUND_get();
 public final static native int ZFM20_ERR_FP_ENROLLMISMATCH_get();
 public final static native int ZFM20_ERR_BAD_LOCATION_get();
 public final static native int ZFM20_ERR_DB_ERROR_get();
 public final static native int ZFM20_ERR_UPLOAD_FEAT_FAILED_get();
 public final static native int ZFM20_ERR_NO_MORE_PACKETS_get();
 public final static native int ZFM20_ERR_UPLOAD_IMG_FAILED_get();
 public final static native int ZFM20_ERR_RM_TMPL_FAILED_get();
 public final static native int ZFM20_ERR_EMPTY_DB_FAILED_get();
 public final static native int ZFM20_ERR_INVALID_PWD_get();
 public final static native int ZFM20_ERR_INVALID_IMAGE_get();
 public final static native int ZFM20_ERR_RW_FLASH_ERROR_get();
 public final static native int ZFM20_ERR_INVALID_REG_get();
 public final static native int ZFM20_ERR_INVALID_ADDR_get();
 public final static native int ZFM20_ERR_NEEDS_PWD_get();
 public final static native int ZFM20_ERR_INTERNAL_ERR_get();
 public final static native int ZFM20_PKT_COMMAND_get();
 public final static native int ZFM20_PKT_DATA_get();
 public final static native int ZFM20_PKT_ACK_get();
 public final static native int ZFM20_PKT_END_DATA_get();
 /**
  * Four constructor overloads numbered by the __SWIG_n suffix, with argument lists int and int,
  * int, String and int, and String; each returns the address of a new native object, later
  * released through delete_ZFM20.
  */
 public final static native long new_ZFM20__SWIG_0(int jarg1, int jarg2);
 public final static native long new_ZFM20__SWIG_1(int jarg1);
 public final static native long new_ZFM20__SWIG_2(String jarg1, int jarg2);
 public final static native long new_ZFM20__SWIG_3(String jarg1);
 public final static native void delete_ZFM20(long jarg1);
 /**
  * The byte[] arguments here and below are Java arrays whose elements native code can read and,
  * depending on the function, fill.
  */
 public final static native int ZFM20_readData(long jarg1, ZFM20 jarg1_, byte[] jarg2);
 public final static native int ZFM20_writeData(long jarg1, ZFM20 jarg1_, byte[] jarg2);
 /**
  * setupTty has two overloads: one takes an extra long argument, the other none.
  */
 public final static native boolean ZFM20_setupTty__SWIG_0(long jarg1, ZFM20 jarg1_, long jarg2);
 public final static native boolean ZFM20_setupTty__SWIG_1(long jarg1, ZFM20 jarg1_);
 public final static native int ZFM20_writeCmdPacket(long jarg1, ZFM20 jarg1_, byte[] jarg2);
 public final static native boolean ZFM20_verifyPacket(long jarg1, ZFM20 jarg1_, byte[] jarg2);
 public final static native long ZFM20_getMillis(long jarg1, ZFM20 jarg1_);
 public final static native void ZFM20_initClock(long jarg1, ZFM20 jarg1_);
 public final static native void ZFM20_setAddress(long jarg1, ZFM20 jarg1_, long jarg2);
 public final static native void ZFM20_setPassword(long jarg1, ZFM20 jarg1_, long jarg2);
 public final static native boolean ZFM20_getResponse(long jarg1, ZFM20 jarg1_, byte[] jarg2);
 public final static native boolean ZFM20_verifyPassword(long jarg1, ZFM20 jarg1_);
 public final static native int ZFM20_getNumTemplates(long jarg1, ZFM20 jarg1_);
 public final static native boolean ZFM20_setNewPassword(long jarg1, ZFM20 jarg1_, long jarg2);
 public final static native boolean ZFM20_setNewAddress(long jarg1, ZFM20 jarg1_, long jarg2);
 public final static native short ZFM20_generateImage(long jarg1, ZFM20 jarg1_);
 public final static native short ZFM20_image2Tz(long jarg1, ZFM20 jarg1_, int jarg2);
 public final static native short ZFM20_createModel(long jarg1, ZFM20 jarg1_);
 public final static native short ZFM20_storeModel(long jarg1, ZFM20 jarg1_, int jarg2, int jarg3);
 public final static native short ZFM20_deleteModel(long jarg1, ZFM20 jarg1_, int jarg2);
 public final static native short ZFM20_deleteDB(long jarg1, ZFM20 jarg1_);
 /**
  * search and match take int[] arguments, the usual Java way to let native code hand extra int
  * results back through array elements.
  */
 public final static native short ZFM20_search(long jarg1, ZFM20 jarg1_, int jarg2, int[] jarg3, int[] jarg4);
 public final static native short ZFM20_match(long jarg1, ZFM20 jarg1_, int[] jarg2);
}
