// Stand-in for the Tencent face-verify SDK's flag helper (SDK served by no registry): getFlag,
// which app/asr reads as isRgb; no SDK configuration here, so false.
package core;

public class FlagHelper {
    public static boolean getFlag() {
        return false;
    }
}
