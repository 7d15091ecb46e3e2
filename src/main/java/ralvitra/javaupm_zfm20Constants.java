/*
 * Device settings exposed as int constants; each value is fetched from the native library when
 * this interface initializes, which first loads javaupm_zfm20JNI.
 */
package ralvitra;

public interface javaupm_zfm20Constants {
  /**
   * A method-call initializer keeps these values out of compile-time inlining into callers.
   */
  public final static int ZFM20_DEFAULT_UART = javaupm_zfm20JNI.ZFM20_DEFAULT_UART_get();
  public final static int ZFM20_START1 = javaupm_zfm20JNI.ZFM20_START1_get();
  public final static int ZFM20_START2 = javaupm_zfm20JNI.ZFM20_START2_get();
  public final static int ZFM20_MAX_PKT_LEN = javaupm_zfm20JNI.ZFM20_MAX_PKT_LEN_get();
  public final static int ZFM20_TIMEOUT = javaupm_zfm20JNI.ZFM20_TIMEOUT_get();
  public final static int ZFM20_DEFAULT_PASSWORD = javaupm_zfm20JNI.ZFM20_DEFAULT_PASSWORD_get();
  public final static int ZFM20_DEFAULT_ADDRESS = javaupm_zfm20JNI.ZFM20_DEFAULT_ADDRESS_get();
}
