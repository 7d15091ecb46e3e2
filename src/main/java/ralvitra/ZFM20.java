/*
 * Holds a handle obtained from javaupm_zfm20JNI and forwards every operation to static methods
 * there, passing the handle together with the wrapper itself. A public constructor gets a fresh
 * handle and marks it owned, and delete releases an owned handle once and then zeroes it, whether
 * called directly or from finalize. The three nested classes turn int codes read from
 * javaupm_zfm20JNI into named constants for commands, errors and packet kinds, and swigToEnum maps
 * an int back to its constant. Per-instance state is the handle and its ownership flag, and each
 * nested class keeps its own static value table.
 */
package ralvitra;

public class ZFM20 {
    /**
     * Handle passed as the first argument of every javaupm_zfm20JNI call; 0 means none, either
     * from the start or after delete.
     */
    private transient long nativePtr;
    /**
     * True only when this wrapper must release the handle. The protected constructor sets it from
     * its caller, and the public constructors always set it true.
     */
    protected transient boolean swigCMemOwn;

    /**
     * Adopts an existing handle without creating one. With owns false, delete only zeroes the
     * field and never calls delete_ZFM20.
     */
    protected ZFM20(long ptr, boolean owns) {
        swigCMemOwn = owns;
        nativePtr = ptr;
    }

    /**
     * Static so a null wrapper can be handled: it yields 0 instead of throwing
     * NullPointerException.
     */
    protected static long getCPtr(ZFM20 o) {
        return (o == null) ? 0 : o.nativePtr;
    }

    /**
     * Runs delete when the collector reclaims the object, so an owned handle is still released if
     * delete was never called. The annotation only silences the warning for overriding finalize,
     * which later Java releases deprecate.
     */
    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    /**
     * Synchronized and idempotent. The first call releases an owned handle and sets nativePtr to
     * 0, so any later call, including the one from finalize, finds 0 and does nothing.
     */
    public synchronized void delete() {
        if (nativePtr != 0) {
            if (swigCMemOwn) {
                // The flag is cleared before delete_ZFM20 runs, so even if that call throws, no
                // later delete can pass the same handle to it a second time.
                swigCMemOwn = false;
                javaupm_zfm20JNI.delete_ZFM20(nativePtr);
            }
            // The handle is zeroed even when it was not owned, so a borrowed handle is dropped
            // without being released.
            nativePtr = 0;
        }
    }

  /**
   * Each public constructor gets a new handle from a different javaupm_zfm20JNI factory, chosen by
   * its argument list: rx and tx ints, a baud rate alone, a device string with a rate, or a device
   * string alone. It then marks the handle owned.
   */
  public ZFM20(int rx, int tx) {
    this(javaupm_zfm20JNI.new_ZFM20__SWIG_0(rx, tx), true);
  }

  public ZFM20(int tty_baudrate) {
    this(javaupm_zfm20JNI.new_ZFM20__SWIG_1(tty_baudrate), true);
  }

  public ZFM20(String tty_dev, int tty_baudrate) {
    this(javaupm_zfm20JNI.new_ZFM20__SWIG_2(tty_dev, tty_baudrate), true);
  }

  public ZFM20(String tty_dev) {
    this(javaupm_zfm20JNI.new_ZFM20__SWIG_3(tty_dev), true);
  }

    /**
     * Instance methods hand over the current nativePtr together with this. Because the wrapper
     * stays referenced as an argument for the length of the call, finalize cannot run delete while
     * the call is still using the handle.
     */
    public int readData(byte[] buffer) {
        return javaupm_zfm20JNI.ZFM20_readData(nativePtr, this, buffer);
    }

    public int writeData(byte[] buffer) {
        return javaupm_zfm20JNI.ZFM20_writeData(nativePtr, this, buffer);
    }

    /**
     * Overloaded on argument count. The long form sends a baud rate, and the empty form calls a
     * separate entry point that takes no rate.
     */
    public boolean setupTty(long baudRate) {
        return javaupm_zfm20JNI.ZFM20_setupTty__SWIG_0(nativePtr, this, baudRate);
    }

    public boolean setupTty() {
        return javaupm_zfm20JNI.ZFM20_setupTty__SWIG_1(nativePtr, this);
    }

  public int writeCmdPacket(byte[] data) {
    return javaupm_zfm20JNI.ZFM20_writeCmdPacket(nativePtr, this, data);
  }

  public boolean verifyPacket(byte[] packet) {
    return javaupm_zfm20JNI.ZFM20_verifyPacket(nativePtr, this, packet);
  }

    /**
     * Returns whatever long javaupm_zfm20JNI produces for this handle. The clock is initialized
     * separately by initClock.
     */
    public long getMillis() {
        return javaupm_zfm20JNI.ZFM20_getMillis(nativePtr, this);
    }

  public void initClock() {
    javaupm_zfm20JNI.ZFM20_initClock(nativePtr, this);
  }

    /**
     * Sends the address and password values as long, so values above Integer.MAX_VALUE can be
     * passed without a sign change.
     */
    public void setAddress(long addr) {
        javaupm_zfm20JNI.ZFM20_setAddress(nativePtr, this, addr);
    }

    public void setPassword(long pass) {
        javaupm_zfm20JNI.ZFM20_setPassword(nativePtr, this, pass);
    }

  public boolean getResponse(byte[] buffer) {
    return javaupm_zfm20JNI.ZFM20_getResponse(nativePtr, this, buffer);
  }

  /**
   * Returns a boolean from the javaupm_zfm20JNI call. Any status code behind it is not passed back
   * to the caller.
   */
  public boolean verifyPassword() {
    return javaupm_zfm20JNI.ZFM20_verifyPassword(nativePtr, this);
  }

    public int getNumTemplates() {
        return javaupm_zfm20JNI.ZFM20_getNumTemplates(nativePtr, this);
    }

    public boolean setNewPassword(long newPass) {
        return javaupm_zfm20JNI.ZFM20_setNewPassword(nativePtr, this, newPass);
    }

    public boolean setNewAddress(long newAddr) {
        return javaupm_zfm20JNI.ZFM20_setNewAddress(nativePtr, this, newAddr);
    }

  /**
   * The short results from the image and model methods can be passed to ZFM20_ERRORS_T.swigToEnum
   * to get a named error, provided the value matches one of its constants. Otherwise swigToEnum
   * throws.
   */
  public short generateImage() {
    return javaupm_zfm20JNI.ZFM20_generateImage(nativePtr, this);
  }

  public short image2Tz(int slot) {
    return javaupm_zfm20JNI.ZFM20_image2Tz(nativePtr, this, slot);
  }

    public short createModel() {
        return javaupm_zfm20JNI.ZFM20_createModel(nativePtr, this);
    }

  public short storeModel(int slot, int id) {
    return javaupm_zfm20JNI.ZFM20_storeModel(nativePtr, this, slot, id);
  }

    public short deleteModel(int id) {
        return javaupm_zfm20JNI.ZFM20_deleteModel(nativePtr, this, id);
    }

    public short deleteDB() {
        return javaupm_zfm20JNI.ZFM20_deleteDB(nativePtr, this);
    }

    /**
     * The id and score arrays are passed by reference to the javaupm_zfm20JNI call. The caller
     * supplies them, so what ends up in them is decided by that call.
     */
    public short search(int slot, int[] id, int[] score) {
        return javaupm_zfm20JNI.ZFM20_search(nativePtr, this, slot, id, score);
    }

    public short match(int[] score) {
        return javaupm_zfm20JNI.ZFM20_match(nativePtr, this, score);
    }

/**
 * Fixed set of named command constants. Each value is read from javaupm_zfm20JNI when the class is
 * initialized, so the first touch of any constant calls into that class once per constant.
 */
public static final class ZFM20_COMMAND_T {
  public final static ZFM20_COMMAND_T CMD_GEN_IMAGE = new ZFM20_COMMAND_T("CMD_GEN_IMAGE", javaupm_zfm20JNI.ZFM20_CMD_GEN_IMAGE_get());
  public final static ZFM20_COMMAND_T CMD_IMG2TZ = new ZFM20_COMMAND_T("CMD_IMG2TZ", javaupm_zfm20JNI.ZFM20_CMD_IMG2TZ_get());
  public final static ZFM20_COMMAND_T CMD_MATCH = new ZFM20_COMMAND_T("CMD_MATCH", javaupm_zfm20JNI.ZFM20_CMD_MATCH_get());
  public final static ZFM20_COMMAND_T CMD_SEARCH = new ZFM20_COMMAND_T("CMD_SEARCH", javaupm_zfm20JNI.ZFM20_CMD_SEARCH_get());
  public final static ZFM20_COMMAND_T CMD_REGMODEL = new ZFM20_COMMAND_T("CMD_REGMODEL", javaupm_zfm20JNI.ZFM20_CMD_REGMODEL_get());
  public final static ZFM20_COMMAND_T CMD_STORE = new ZFM20_COMMAND_T("CMD_STORE", javaupm_zfm20JNI.ZFM20_CMD_STORE_get());
  public final static ZFM20_COMMAND_T CMD_LOAD_TMPL = new ZFM20_COMMAND_T("CMD_LOAD_TMPL", javaupm_zfm20JNI.ZFM20_CMD_LOAD_TMPL_get());
  public final static ZFM20_COMMAND_T CMD_UPLOAD_TMPL = new ZFM20_COMMAND_T("CMD_UPLOAD_TMPL", javaupm_zfm20JNI.ZFM20_CMD_UPLOAD_TMPL_get());
  public final static ZFM20_COMMAND_T CMD_DOWNLOAD_TMPL = new ZFM20_COMMAND_T("CMD_DOWNLOAD_TMPL", javaupm_zfm20JNI.ZFM20_CMD_DOWNLOAD_TMPL_get());
  public final static ZFM20_COMMAND_T CMD_UPLOAD_IMAGE = new ZFM20_COMMAND_T("CMD_UPLOAD_IMAGE", javaupm_zfm20JNI.ZFM20_CMD_UPLOAD_IMAGE_get());
  public final static ZFM20_COMMAND_T CMD_DOWNLOAD_IMAGE = new ZFM20_COMMAND_T("CMD_DOWNLOAD_IMAGE", javaupm_zfm20JNI.ZFM20_CMD_DOWNLOAD_IMAGE_get());
  public final static ZFM20_COMMAND_T CMD_DELETE_TMPL = new ZFM20_COMMAND_T("CMD_DELETE_TMPL", javaupm_zfm20JNI.ZFM20_CMD_DELETE_TMPL_get());
  public final static ZFM20_COMMAND_T CMD_EMPTYDB = new ZFM20_COMMAND_T("CMD_EMPTYDB", javaupm_zfm20JNI.ZFM20_CMD_EMPTYDB_get());
  public final static ZFM20_COMMAND_T CMD_SET_SYSPARAMS = new ZFM20_COMMAND_T("CMD_SET_SYSPARAMS", javaupm_zfm20JNI.ZFM20_CMD_SET_SYSPARAMS_get());
  public final static ZFM20_COMMAND_T CMD_GET_SYSPARAMS = new ZFM20_COMMAND_T("CMD_GET_SYSPARAMS", javaupm_zfm20JNI.ZFM20_CMD_GET_SYSPARAMS_get());
  public final static ZFM20_COMMAND_T CMD_SET_PASSWORD = new ZFM20_COMMAND_T("CMD_SET_PASSWORD", javaupm_zfm20JNI.ZFM20_CMD_SET_PASSWORD_get());
  public final static ZFM20_COMMAND_T CMD_VERIFY_PASSWORD = new ZFM20_COMMAND_T("CMD_VERIFY_PASSWORD", javaupm_zfm20JNI.ZFM20_CMD_VERIFY_PASSWORD_get());
  public final static ZFM20_COMMAND_T CMD_GET_RANDOM_NUMBER = new ZFM20_COMMAND_T("CMD_GET_RANDOM_NUMBER", javaupm_zfm20JNI.ZFM20_CMD_GET_RANDOM_NUMBER_get());
  public final static ZFM20_COMMAND_T CMD_SET_ADDRESS = new ZFM20_COMMAND_T("CMD_SET_ADDRESS", javaupm_zfm20JNI.ZFM20_CMD_SET_ADDRESS_get());
  public final static ZFM20_COMMAND_T CMD_GET_TMPL_COUNT = new ZFM20_COMMAND_T("CMD_GET_TMPL_COUNT", javaupm_zfm20JNI.ZFM20_CMD_GET_TMPL_COUNT_get());
  public final static ZFM20_COMMAND_T CMD_GET_INDEX_TABLE = new ZFM20_COMMAND_T("CMD_GET_INDEX_TABLE", javaupm_zfm20JNI.ZFM20_CMD_GET_INDEX_TABLE_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries a direct index first and falls back to a linear scan. With values 0, 1, 2, the input 1
   * hits index 1 and returns at once. If the table instead held 0, 5, 9, then 5 fails the fast
   * path because 5 is not less than the length 3, and the scan finds it at index 1.
   */
  public static ZFM20_COMMAND_T swigToEnum(int swigValue) {
    // The range check comes before the array access, so negative or oversized values never reach
    // the index. The value check rejects an index whose constant carries a different number.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Reached only when no constant carries the value, so unknown codes fail loudly instead of
    // returning null.
    throw new IllegalArgumentException("No enum " + ZFM20_COMMAND_T.class + " with value " + swigValue);
  }

  /**
   * Auto-numbers from swigNext. All constants here use the explicit-value constructor instead.
   */
  private ZFM20_COMMAND_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Records the explicit value and moves swigNext one past it, so a later auto-numbered constant
   * would continue from there.
   */
  private ZFM20_COMMAND_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Makes an alias that shares another constant's value and advances swigNext past it.
   */
  private ZFM20_COMMAND_T(String swigName, ZFM20_COMMAND_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants because static initializers run in text order, so every element
   * is already built when the array is filled. The array order is the order the fast path in
   * swigToEnum relies on.
   */
  private static ZFM20_COMMAND_T[] swigValues = { CMD_GEN_IMAGE, CMD_IMG2TZ, CMD_MATCH, CMD_SEARCH, CMD_REGMODEL, CMD_STORE, CMD_LOAD_TMPL, CMD_UPLOAD_TMPL, CMD_DOWNLOAD_TMPL, CMD_UPLOAD_IMAGE, CMD_DOWNLOAD_IMAGE, CMD_DELETE_TMPL, CMD_EMPTYDB, CMD_SET_SYSPARAMS, CMD_GET_SYSPARAMS, CMD_SET_PASSWORD, CMD_VERIFY_PASSWORD, CMD_GET_RANDOM_NUMBER, CMD_SET_ADDRESS, CMD_GET_TMPL_COUNT, CMD_GET_INDEX_TABLE };
  /**
   * Its initializer runs after all the constants are constructed, so it ends up 0 no matter what
   * their constructors assigned.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/**
 * Named error constants with values read from javaupm_zfm20JNI when the class is initialized. They
 * use the same lookup and numbering scheme as the command class.
 */
public static final class ZFM20_ERRORS_T {
  public final static ZFM20_ERRORS_T ERR_OK = new ZFM20_ERRORS_T("ERR_OK", javaupm_zfm20JNI.ZFM20_ERR_OK_get());
  public final static ZFM20_ERRORS_T ERR_PACKET_RX_ERROR = new ZFM20_ERRORS_T("ERR_PACKET_RX_ERROR", javaupm_zfm20JNI.ZFM20_ERR_PACKET_RX_ERROR_get());
  public final static ZFM20_ERRORS_T ERR_NO_FINGER = new ZFM20_ERRORS_T("ERR_NO_FINGER", javaupm_zfm20JNI.ZFM20_ERR_NO_FINGER_get());
  public final static ZFM20_ERRORS_T ERR_FP_IMAGE_FAILED = new ZFM20_ERRORS_T("ERR_FP_IMAGE_FAILED", javaupm_zfm20JNI.ZFM20_ERR_FP_IMAGE_FAILED_get());
  public final static ZFM20_ERRORS_T ERR_FP_TOO_MESSY = new ZFM20_ERRORS_T("ERR_FP_TOO_MESSY", javaupm_zfm20JNI.ZFM20_ERR_FP_TOO_MESSY_get());
  public final static ZFM20_ERRORS_T ERR_FP_IMAGE_FEW_FEATURES = new ZFM20_ERRORS_T("ERR_FP_IMAGE_FEW_FEATURES", javaupm_zfm20JNI.ZFM20_ERR_FP_IMAGE_FEW_FEATURES_get());
  public final static ZFM20_ERRORS_T ERR_FP_NOMATCH = new ZFM20_ERRORS_T("ERR_FP_NOMATCH", javaupm_zfm20JNI.ZFM20_ERR_FP_NOMATCH_get());
  public final static ZFM20_ERRORS_T ERR_FP_NOTFOUND = new ZFM20_ERRORS_T("ERR_FP_NOTFOUND", javaupm_zfm20JNI.ZFM20_ERR_FP_NOTFOUND_get());
  public final static ZFM20_ERRORS_T ERR_FP_ENROLLMISMATCH = new ZFM20_ERRORS_T("ERR_FP_ENROLLMISMATCH", javaupm_zfm20JNI.ZFM20_ERR_FP_ENROLLMISMATCH_get());
  public final static ZFM20_ERRORS_T ERR_BAD_LOCATION = new ZFM20_ERRORS_T("ERR_BAD_LOCATION", javaupm_zfm20JNI.ZFM20_ERR_BAD_LOCATION_get());
  public final static ZFM20_ERRORS_T ERR_DB_ERROR = new ZFM20_ERRORS_T("ERR_DB_ERROR", javaupm_zfm20JNI.ZFM20_ERR_DB_ERROR_get());
  public final static ZFM20_ERRORS_T ERR_UPLOAD_FEAT_FAILED = new ZFM20_ERRORS_T("ERR_UPLOAD_FEAT_FAILED", javaupm_zfm20JNI.ZFM20_ERR_UPLOAD_FEAT_FAILED_get());
  public final static ZFM20_ERRORS_T ERR_NO_MORE_PACKETS = new ZFM20_ERRORS_T("ERR_NO_MORE_PACKETS", javaupm_zfm20JNI.ZFM20_ERR_NO_MORE_PACKETS_get());
  public final static ZFM20_ERRORS_T ERR_UPLOAD_IMG_FAILED = new ZFM20_ERRORS_T("ERR_UPLOAD_IMG_FAILED", javaupm_zfm20JNI.ZFM20_ERR_UPLOAD_IMG_FAILED_get());
  public final static ZFM20_ERRORS_T ERR_RM_TMPL_FAILED = new ZFM20_ERRORS_T("ERR_RM_TMPL_FAILED", javaupm_zfm20JNI.ZFM20_ERR_RM_TMPL_FAILED_get());
  public final static ZFM20_ERRORS_T ERR_EMPTY_DB_FAILED = new ZFM20_ERRORS_T("ERR_EMPTY_DB_FAILED", javaupm_zfm20JNI.ZFM20_ERR_EMPTY_DB_FAILED_get());
  public final static ZFM20_ERRORS_T ERR_INVALID_PWD = new ZFM20_ERRORS_T("ERR_INVALID_PWD", javaupm_zfm20JNI.ZFM20_ERR_INVALID_PWD_get());
  public final static ZFM20_ERRORS_T ERR_INVALID_IMAGE = new ZFM20_ERRORS_T("ERR_INVALID_IMAGE", javaupm_zfm20JNI.ZFM20_ERR_INVALID_IMAGE_get());
  public final static ZFM20_ERRORS_T ERR_RW_FLASH_ERROR = new ZFM20_ERRORS_T("ERR_RW_FLASH_ERROR", javaupm_zfm20JNI.ZFM20_ERR_RW_FLASH_ERROR_get());
  public final static ZFM20_ERRORS_T ERR_INVALID_REG = new ZFM20_ERRORS_T("ERR_INVALID_REG", javaupm_zfm20JNI.ZFM20_ERR_INVALID_REG_get());
  public final static ZFM20_ERRORS_T ERR_INVALID_ADDR = new ZFM20_ERRORS_T("ERR_INVALID_ADDR", javaupm_zfm20JNI.ZFM20_ERR_INVALID_ADDR_get());
  public final static ZFM20_ERRORS_T ERR_NEEDS_PWD = new ZFM20_ERRORS_T("ERR_NEEDS_PWD", javaupm_zfm20JNI.ZFM20_ERR_NEEDS_PWD_get());
  public final static ZFM20_ERRORS_T ERR_INTERNAL_ERR = new ZFM20_ERRORS_T("ERR_INTERNAL_ERR", javaupm_zfm20JNI.ZFM20_ERR_INTERNAL_ERR_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * An index hit returns directly, a miss falls back to a scan, and an unmatched value throws
   * IllegalArgumentException, exactly as in the command class.
   */
  public static ZFM20_ERRORS_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ZFM20_ERRORS_T.class + " with value " + swigValue);
  }

  private ZFM20_ERRORS_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ZFM20_ERRORS_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ZFM20_ERRORS_T(String swigName, ZFM20_ERRORS_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must follow the constant declarations so no element is null. ERR_OK sits at index 0, so if its
   * value is 0 the fast path finds it directly.
   */
  private static ZFM20_ERRORS_T[] swigValues = { ERR_OK, ERR_PACKET_RX_ERROR, ERR_NO_FINGER, ERR_FP_IMAGE_FAILED, ERR_FP_TOO_MESSY, ERR_FP_IMAGE_FEW_FEATURES, ERR_FP_NOMATCH, ERR_FP_NOTFOUND, ERR_FP_ENROLLMISMATCH, ERR_BAD_LOCATION, ERR_DB_ERROR, ERR_UPLOAD_FEAT_FAILED, ERR_NO_MORE_PACKETS, ERR_UPLOAD_IMG_FAILED, ERR_RM_TMPL_FAILED, ERR_EMPTY_DB_FAILED, ERR_INVALID_PWD, ERR_INVALID_IMAGE, ERR_RW_FLASH_ERROR, ERR_INVALID_REG, ERR_INVALID_ADDR, ERR_NEEDS_PWD, ERR_INTERNAL_ERR };
  /**
   * Reset to 0 after the constants are built, because static initialization runs in text order.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/**
 * Packet-kind constants with values from javaupm_zfm20JNI. With only four entries, any value
 * outside indexes 0 to 3 skips the fast path and goes straight to the scan.
 */
public static final class ZFM20_PKTCODES_T {
  public final static ZFM20_PKTCODES_T PKT_COMMAND = new ZFM20_PKTCODES_T("PKT_COMMAND", javaupm_zfm20JNI.ZFM20_PKT_COMMAND_get());
  public final static ZFM20_PKTCODES_T PKT_DATA = new ZFM20_PKTCODES_T("PKT_DATA", javaupm_zfm20JNI.ZFM20_PKT_DATA_get());
  public final static ZFM20_PKTCODES_T PKT_ACK = new ZFM20_PKTCODES_T("PKT_ACK", javaupm_zfm20JNI.ZFM20_PKT_ACK_get());
  public final static ZFM20_PKTCODES_T PKT_END_DATA = new ZFM20_PKTCODES_T("PKT_END_DATA", javaupm_zfm20JNI.ZFM20_PKT_END_DATA_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Returns the constant at the matching index or the first one in the scan that carries the
   * value, and throws for anything unmatched.
   */
  public static ZFM20_PKTCODES_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ZFM20_PKTCODES_T.class + " with value " + swigValue);
  }

  private ZFM20_PKTCODES_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ZFM20_PKTCODES_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ZFM20_PKTCODES_T(String swigName, ZFM20_PKTCODES_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * This order is what the direct index in swigToEnum checks against. It is also what the scan
   * walks, so for duplicate values the earlier entry wins.
   */
  private static ZFM20_PKTCODES_T[] swigValues = { PKT_COMMAND, PKT_DATA, PKT_ACK, PKT_END_DATA };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

}
