// Stand-in for the Tencent face-verify SDK's decrypted will-ASR result (SDK served by no
// registry): the fields app/asr reads.
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.result;

public class FaceWillAsrResult {
    public String code;
    public String msg;
    public String result;
    public String asrRetryNum;
    public String requestId;
    public String answer;
}
