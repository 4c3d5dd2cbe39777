// Stand-in for the Tencent face-verify SDK's request crypto helper (SDK served by no registry):
// the three calls app/asr makes. The keys are the SDK's, so the stand-in refuses the work.
package core;

public class CryptoHelper {
    public static String createRandomKey() {
        throw new UnsupportedOperationException("stand-in: the face SDK's crypto is not available");
    }

    public static String encryptKey(boolean isRgb, String key, String tag) {
        throw new UnsupportedOperationException("stand-in: the face SDK's crypto is not available");
    }

    public static <T> T decrypt(boolean isRgb, String enMsg, Class<T> type, String key) throws Exception {
        throw new UnsupportedOperationException("stand-in: the face SDK's crypto is not available");
    }
}
