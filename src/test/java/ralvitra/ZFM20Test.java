/*
 * Drives the ZFM20 binding against a simulated module. Each test starts the program named by the
 * zfm20.sim property and passes it a file that stands for the finger on the glass; the first line
 * the program prints is the tty the binding opens. The helpers scan, enrol and search build the
 * sensor's sequences from single calls. scan writes text into that file, then takes an image and
 * extracts features into a buffer. enrol scans twice and stores a model, and search scans once and
 * searches. After each test the binding is deleted before the process is stopped and awaited.
 */
package ralvitra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static ralvitra.ZFM20.ZFM20_ERRORS_T.ERR_FP_ENROLLMISMATCH;
import static ralvitra.ZFM20.ZFM20_ERRORS_T.ERR_FP_NOMATCH;
import static ralvitra.ZFM20.ZFM20_ERRORS_T.ERR_FP_NOTFOUND;
import static ralvitra.ZFM20.ZFM20_ERRORS_T.ERR_NO_FINGER;
import static ralvitra.ZFM20.ZFM20_ERRORS_T.ERR_OK;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import ralvitra.ZFM20.ZFM20_ERRORS_T;

/** The sensor jobs, each against its own stand-in module (stubs/zfm20-sim.c) on a pty. */
public class ZFM20Test {
  /**
   * Gives each test a fresh directory, so no finger file carries over between tests.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  private Process module;
  private File finger;
  private ZFM20 zfm;

  /** Starts the stand-in, with the link ZFM20_TTY names when asked; returns its tty. */
  private String startModule(boolean link) throws IOException {
    finger = folder.newFile("finger");
    // When link is set, the ZFM20_TTY environment variable is passed as a third argument.
    // eachConstructorReachesTheModule needs it for new ZFM20(57600), which is given no tty path.
    ProcessBuilder start = link
        ? new ProcessBuilder(System.getProperty("zfm20.sim"), finger.getPath(), System.getenv("ZFM20_TTY"))
        : new ProcessBuilder(System.getProperty("zfm20.sim"), finger.getPath());
    // The process's stderr goes to the test output, and its stdout is kept for reading the tty
    // line.
    module = start.redirectError(ProcessBuilder.Redirect.INHERIT).start();
    // Blocks until the process prints its first line.
    return new BufferedReader(new InputStreamReader(module.getInputStream())).readLine();
  }

  @After
  public void stopModule() throws InterruptedException {
    // zfm is still null if startModule or the constructor threw.
    if (zfm != null)
      zfm.delete();
    // Waiting after destroy makes sure the process has ended before the next test starts its own.
    module.destroy();
    module.waitFor();
  }

  private static ZFM20_ERRORS_T result(short code) {
    return ZFM20_ERRORS_T.swigToEnum(code);
  }

  /** Puts a finger on the glass and takes its features into a character buffer. */
  private void scan(String fingerprint, int slot) throws IOException {
    // writeString replaces the file's contents, so only the latest finger is on the glass. The
    // same text counts as the same finger.
    Files.writeString(finger.toPath(), fingerprint);
    assertEquals(ERR_OK, result(zfm.generateImage()));
    assertEquals(ERR_OK, result(zfm.image2Tz(slot)));
  }

  /**
   * Both scans use the same finger, into buffers 1 and 2, and the model is then stored from buffer
   * 1 at id. The first step that does not return ERR_OK fails the test.
   */
  private void enrol(String fingerprint, int id) throws IOException {
    scan(fingerprint, 1);
    scan(fingerprint, 2);
    assertEquals(ERR_OK, result(zfm.createModel()));
    assertEquals(ERR_OK, result(zfm.storeModel(1, id)));
  }

  /** Searches the library for the finger on the glass; returns {id, score} when found. */
  private int[] search(String fingerprint, ZFM20_ERRORS_T expected) throws IOException {
    scan(fingerprint, 1);
    int[] id = new int[1], score = new int[1];
    assertEquals(expected, result(zfm.search(1, id, score)));
    return new int[] { id[0], score[0] };
  }

  @Test
  public void eachConstructorReachesTheModule() throws Exception {
    String tty = startModule(true);
    // All three links are built before the loop runs, so they hold the module at the same time.
    // Each one is checked with the default password and then deleted.
    for (ZFM20 link : new ZFM20[] { new ZFM20(tty), new ZFM20(tty, 57600), new ZFM20(57600) }) {
      assertTrue(link.verifyPassword());
      link.delete();
    }
    // Opening the tty here gives the JVM a descriptor, which descriptorOf then finds by its
    // number.
    try (RandomAccessFile device = new RandomAccessFile(tty, "rw")) {
      int fd = descriptorOf(tty);
      zfm = new ZFM20(fd, fd);
      assertTrue(zfm.verifyPassword());
      assertFalse(zfm.setupTty(12345));
    }
    // A missing device makes the constructor throw rather than return an unusable object.
    assertThrows(RuntimeException.class, () -> new ZFM20("/dev/no-such-tty"));
  }

  private static int descriptorOf(String tty) throws IOException {
    // Each /proc/self/fd entry is a link to an open file, and getCanonicalPath resolves it. This
    // matches only if tty is itself a canonical path.
    for (File fd : new File("/proc/self/fd").listFiles())
      if (fd.getCanonicalPath().equals(tty))
        return Integer.parseInt(fd.getName());
    throw new AssertionError("no descriptor of " + tty);
  }

  @Test
  public void passwordAndAddressGuardTheModule() throws Exception {
    // setPassword changes only the password the binding sends, so a wrong one fails verification.
    zfm = new ZFM20(startModule(false));
    zfm.setPassword(0x1234);
    assertFalse(zfm.verifyPassword());

    zfm.setPassword(javaupm_zfm20.ZFM20_DEFAULT_PASSWORD);
    // setNewPassword changes both the module's password and the binding's, since verification
    // passes right afterwards.
    assertTrue(zfm.setNewPassword(0xcafef00dL));
    assertTrue(zfm.verifyPassword());
    // Going back to the default fails, which shows the module kept the new password.
    zfm.setPassword(javaupm_zfm20.ZFM20_DEFAULT_PASSWORD);
    assertFalse(zfm.verifyPassword());
    zfm.setPassword(0xcafef00dL);

    // Verification still passes after the address change, so the binding now addresses the module
    // by its new address.
    assertTrue(zfm.setNewAddress(0x01020304));
    assertTrue(zfm.verifyPassword());
  }

  @Test
  public void enrolsFingers() throws Exception {
    zfm = new ZFM20(startModule(false));
    // The finger file is still empty, so there is no finger to image.
    assertEquals(ERR_NO_FINGER, result(zfm.generateImage()));

    enrol("left thumb", 1);
    enrol("right index", 2);
    assertEquals(2, zfm.getNumTemplates());

    scan("left thumb", 1);
    scan("right index", 2);
    // Buffers 1 and 2 now hold different fingers, so no model can be built from them.
    assertEquals(ERR_FP_ENROLLMISMATCH, result(zfm.createModel()));
  }

  @Test
  public void identifiesFingers() throws Exception {
    zfm = new ZFM20(startModule(false));
    // Ids 0 and 7 show that 0 is a valid slot and that ids need not be contiguous.
    enrol("left thumb", 0);
    enrol("right index", 7);

    int[] found = search("left thumb", ERR_OK);
    assertEquals(0, found[0]);
    assertTrue(found[1] > 0);
    assertEquals(7, search("right index", ERR_OK)[0]);
    // A finger that was never enrolled gives ERR_FP_NOTFOUND.
    search("little finger", ERR_FP_NOTFOUND);

    int[] score = new int[1];
    scan("right index", 1);
    scan("right index", 2);
    // match compares buffers 1 and 2 directly and does not consult the stored library.
    assertEquals(ERR_OK, result(zfm.match(score)));
    assertTrue(score[0] > 0);
    // Rescanning only buffer 2 with another finger is enough to make the match fail.
    scan("left thumb", 2);
    assertEquals(ERR_FP_NOMATCH, result(zfm.match(score)));
  }

  @Test
  public void removesTemplates() throws Exception {
    zfm = new ZFM20(startModule(false));
    enrol("left thumb", 3);
    enrol("right index", 7);

    // Deleting id 3 leaves only id 7, so the count drops from 2 to 1.
    assertEquals(ERR_OK, result(zfm.deleteModel(3)));
    assertEquals(1, zfm.getNumTemplates());
    search("left thumb", ERR_FP_NOTFOUND);

    assertEquals(ERR_OK, result(zfm.deleteDB()));
    assertEquals(0, zfm.getNumTemplates());
  }

  @Test
  public void carriesRawPackets() throws Exception {
    zfm = new ZFM20(startModule(false));
    byte getCount = (byte) ZFM20.ZFM20_COMMAND_T.CMD_GET_TMPL_COUNT.swigValue();
    // A one-byte payload gives a 12-byte frame: 2 start bytes, 4 address bytes, 1 packet id, 2
    // length bytes, the code and 2 checksum bytes.
    assertEquals(12, zfm.writeCmdPacket(new byte[] { getCount }));
    byte[] reply = new byte[14];
    assertTrue(zfm.getResponse(reply));

    byte[] badHeader = reply.clone();
    // Byte 1 is the second start byte, ZFM20_START2 (0x01), so 0x02 breaks the header.
    badHeader[1] = 0x02;
    assertFalse(zfm.verifyPacket(badHeader));
    byte[] badChecksum = reply.clone();
    // Byte 13 is the last byte of the reply, the low byte of its checksum.
    badChecksum[13]++;
    assertFalse(zfm.verifyPacket(badChecksum));

    // the same command, framed by hand: start, address, PKT_COMMAND, length 3, code, checksum
    byte[] command = { (byte) 0xef, 0x01, -1, -1, -1, -1, 0x01, 0x00, 0x03, getCount, 0x00, 0x21 };
    // The checksum 0x0021 is the sum of the packet id, the length and the code: 0x01 + 0x00 + 0x03
    // + 0x1d = 0x21. writeData sends these bytes exactly as given.
    assertEquals(command.length, zfm.writeData(command));
    byte[] buffer = new byte[64];
    // The hand-framed command must draw the same 14-byte reply that getResponse read earlier.
    assertEquals(14, zfm.readData(buffer));
    assertArrayEquals(reply, Arrays.copyOf(buffer, 14));

    // getMillis must count from initClock, so sleeping 50 ms must yield at least 50.
    zfm.initClock();
    Thread.sleep(50);
    assertTrue(zfm.getMillis() >= 50);
  }
}
