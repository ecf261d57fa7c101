package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Utility class for image processing.
 */
public final class BitmapUtils {

  /**
   * Decodes bitmap from a byte array.
   *
   * @param byteArray byte array that represents the bitmap
   * @return decoded bitmap image
   */
  public static Bitmap decodeBitmap(byte[] byteArray) {
    // Android returns null when the bytes cannot be decoded; a null array throws on .length.
    return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
  }
}
