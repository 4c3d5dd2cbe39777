// Stand-in for the Tencent face-verify SDK (com.tencent.cloud.huiyansdkface), not served here:
// the liveness check modes.
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode { NUM, ACT, REFLECTION, GRADE }
}
