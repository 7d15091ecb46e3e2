/*
 * Enrols the finger that is on the sensor at ID, then searches for it.
 *
 *   java -cp target/classes -Djava.library.path=target/native examples/ZFM20Example.java TTY ID
 */
import ralvitra.ZFM20;
import ralvitra.ZFM20.ZFM20_ERRORS_T;

public class ZFM20Example {
  /**
   * Maps a status code from the sensor calls to its enum constant's name; a code that has no
   * constant makes swigToEnum throw, which ends the run.
   */
  private static String name(short code) {
    return ZFM20_ERRORS_T.swigToEnum(code).toString();
  }

  public static void main(String[] args) {
    ZFM20 sensor = new ZFM20(args[0]);
    int id = Integer.parseInt(args[1]);

    System.out.println("Password verified: " + sensor.verifyPassword());
    System.out.println("Templates stored: " + sensor.getNumTemplates());

    // Takes two images of the same finger, the first into character buffer 1 and the second into
    // buffer 2, before createModel is called.
    for (int slot = 1; slot <= 2; slot++) {
      System.out.println("Image " + slot + ": " + name(sensor.generateImage()));
      System.out.println("Features into buffer " + slot + ": " + name(sensor.image2Tz(slot)));
    }
    System.out.println("Model: " + name(sensor.createModel()));
    System.out.println("Stored at " + id + ": " + name(sensor.storeModel(1, id)));

    // One-element arrays act as out parameters: search writes the matching id and its score into
    // element 0 of each. It searches with what buffer 1 already holds and takes no new image.
    int[] foundId = new int[1], score = new int[1];
    System.out.println("Search: " + name(sensor.search(1, foundId, score)));
    System.out.println("Found id " + foundId[0] + " with score " + score[0]);
    sensor.delete();
  }
}
