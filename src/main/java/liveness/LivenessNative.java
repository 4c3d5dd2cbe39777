/*
 * Loads the YTCommonLiveness native library when the class initializes, then passes a face-data
 * string to YTCommonInterface.a and returns its int.
 */
package liveness;

import com.tencent.youtu.liveness.YTCommonInterface;

public class LivenessNative {
  static {
    System.loadLibrary("YTCommonLiveness");
  }

  public static int evaluate(String faceData) {
    return YTCommonInterface.a(faceData, "");
  }
}
