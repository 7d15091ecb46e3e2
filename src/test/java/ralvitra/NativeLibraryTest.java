/*
 * Checks what the generated binding exposes without any sensor attached: the library version
 * against the zfm20.version system property, the protocol constants and three enum tables, and the
 * native array and pointer helpers. Each enum table is one string of space-separated NAME=value
 * entries that assertCodes reads through reflection, so a new code needs only one more entry. The
 * buffer checks write through one wrapper and read through another built from the same pointer, so
 * both must see the same memory.
 */
package ralvitra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The jobs of the native library that need no sensor. */
public class NativeLibraryTest {

  @Test
  public void versionIsThePomsVersion() {
    // The zfm20.version property must be set for the test JVM, or the expected value is null.
    assertEquals(System.getProperty("zfm20.version"), javaupm_zfm20.getVersion());
  }

  @Test
  public void constantsAndCodesCarryTheProtocolsValues() throws Exception {
    assertEquals(0, javaupm_zfm20.ZFM20_DEFAULT_UART);
    assertEquals(0xef, javaupm_zfm20.ZFM20_START1);
    assertEquals(0x01, javaupm_zfm20.ZFM20_START2);
    assertEquals(256, javaupm_zfm20.ZFM20_MAX_PKT_LEN);
    assertEquals(5000, javaupm_zfm20.ZFM20_TIMEOUT);
    assertEquals(0x00000000, javaupm_zfm20.ZFM20_DEFAULT_PASSWORD);
    // The literal 0xffffffff is the int -1, so this passes only if the constant reads as -1, not
    // as 4294967295.
    assertEquals(0xffffffff, javaupm_zfm20.ZFM20_DEFAULT_ADDRESS);

    assertCodes(ZFM20.ZFM20_COMMAND_T.class, "CMD_GEN_IMAGE=0x01 CMD_IMG2TZ=0x02 CMD_MATCH=0x03"
        + " CMD_SEARCH=0x04 CMD_REGMODEL=0x05 CMD_STORE=0x06 CMD_LOAD_TMPL=0x07 CMD_UPLOAD_TMPL=0x08"
        + " CMD_DOWNLOAD_TMPL=0x09 CMD_UPLOAD_IMAGE=0x0a CMD_DOWNLOAD_IMAGE=0x0b CMD_DELETE_TMPL=0x0c"
        + " CMD_EMPTYDB=0x0d CMD_SET_SYSPARAMS=0x0e CMD_GET_SYSPARAMS=0x0f CMD_SET_PASSWORD=0x12"
        + " CMD_VERIFY_PASSWORD=0x13 CMD_GET_RANDOM_NUMBER=0x14 CMD_SET_ADDRESS=0x15"
        + " CMD_GET_TMPL_COUNT=0x1d CMD_GET_INDEX_TABLE=0x1f");
    assertCodes(ZFM20.ZFM20_ERRORS_T.class, "ERR_OK=0x00 ERR_PACKET_RX_ERROR=0x01 ERR_NO_FINGER=0x02"
        + " ERR_FP_IMAGE_FAILED=0x03 ERR_FP_TOO_MESSY=0x06 ERR_FP_IMAGE_FEW_FEATURES=0x07"
        + " ERR_FP_NOMATCH=0x08 ERR_FP_NOTFOUND=0x09 ERR_FP_ENROLLMISMATCH=0x0a ERR_BAD_LOCATION=0x0b"
        + " ERR_DB_ERROR=0x0c ERR_UPLOAD_FEAT_FAILED=0x0d ERR_NO_MORE_PACKETS=0x0e"
        + " ERR_UPLOAD_IMG_FAILED=0x0f ERR_RM_TMPL_FAILED=0x10 ERR_EMPTY_DB_FAILED=0x11"
        + " ERR_INVALID_PWD=0x13 ERR_INVALID_IMAGE=0x15 ERR_RW_FLASH_ERROR=0x18 ERR_INVALID_REG=0x1a"
        + " ERR_INVALID_ADDR=0x20 ERR_NEEDS_PWD=0x21 ERR_INTERNAL_ERR=0xff");
    assertCodes(ZFM20.ZFM20_PKTCODES_T.class,
        "PKT_COMMAND=0x01 PKT_DATA=0x02 PKT_ACK=0x07 PKT_END_DATA=0x08");

    // 0x04 is not in the error table, so swigToEnum must reject it rather than return some
    // constant.
    assertThrows(IllegalArgumentException.class, () -> ZFM20.ZFM20_ERRORS_T.swigToEnum(0x04));
  }

  /** Each NAME=value of the table: the constant carries the value, and swigToEnum maps it back. */
  private static void assertCodes(Class<?> type, String table) throws Exception {
    // Splitting on single spaces needs exactly one space between entries. For example,
    // "CMD_MATCH=0x03" gives the name CMD_MATCH and, through Integer.decode, which accepts the 0x
    // prefix, the value 3.
    for (String entry : table.split(" ")) {
      String[] nameValue = entry.split("=");
      // Enum constants are static fields, so get takes null for the instance.
      Object code = type.getField(nameValue[0]).get(null);
      int value = Integer.decode(nameValue[1]);
      assertEquals(entry, value, type.getMethod("swigValue").invoke(code));
      // assertSame demands the very constant back from swigToEnum, not merely an equal one.
      assertSame(entry, code, type.getMethod("swigToEnum", int.class).invoke(null, value));
      assertEquals(nameValue[0], code.toString());
    }
  }

  @Test
  public void buffersAndPointersKeepWhatIsStored() {
    uint8Array bytes = new uint8Array(4);
    bytes.setitem(3, (short) 255);
    // frompointer over cast() wraps the same native memory. The checks below show this both ways:
    // 255 written through bytes is read back through sameBytes, and 7 written through sameBytes is
    // read back through bytes.
    uint8Array sameBytes = uint8Array.frompointer(bytes.cast());
    assertEquals(255, sameBytes.getitem(3));
    sameBytes.setitem(0, (short) 7);
    assertEquals(7, bytes.getitem(0));
    bytes.delete();

    uint16Array words = new uint16Array(2);
    // 65535 and 4294967295 are the largest unsigned 16- and 32-bit values, so the getters must
    // return them unsigned, widened to int and long.
    words.setitem(1, 65535);
    assertEquals(65535, uint16Array.frompointer(words.cast()).getitem(1));
    words.delete();

    uint32Array longs = new uint32Array(2);
    longs.setitem(1, 4294967295L);
    assertEquals(4294967295L, uint32Array.frompointer(longs.cast()).getitem(1));
    longs.delete();

    // copy_intp allocates a native int that holds -5. intp_assign writes through that pointer, and
    // delete_intp releases it.
    SWIGTYPE_p_int number = javaupm_zfm20.copy_intp(-5);
    assertEquals(-5, javaupm_zfm20.intp_value(number));
    javaupm_zfm20.intp_assign(number, 42);
    assertEquals(42, javaupm_zfm20.intp_value(number));
    javaupm_zfm20.delete_intp(number);
  }
}
