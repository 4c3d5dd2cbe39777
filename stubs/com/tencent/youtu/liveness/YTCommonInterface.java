// Stand-in for the Tencent Youtu liveness SDK's YTCommonInterface (SDK and its native library
// served by no registry): the one static call liveness.LivenessNative makes, under the name it uses.
package com.tencent.youtu.liveness;

public class YTCommonInterface {
    public static int a(String faceData, String extra) {
        throw new UnsupportedOperationException("stand-in: the Youtu liveness library is not available");
    }
}
