// Stand-in for the Tencent face-verify SDK (com.tencent.cloud.huiyansdkface), not served here.
// Face verification is an identity service with its own servers and a camera; this stand-in
// checks that the login parameters are present, then reports the verification as passed.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

/**
 * One shared instance keeps the InputData of the last login that passed the field checks;
 * startWbFaceVerifySdk reads it at call time, before its own post, so it must follow
 * onLoginSuccess or it reports the not-logged-in error. Listeners run on the main thread; Context
 * arguments are unused.
 */
public class WbCloudFaceVerifySdk {
    public static final String INPUT_DATA = "inputData";
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private final Handler main = new Handler(Looper.getMainLooper());
    private InputData inputData;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        Object input = data == null ? null : data.getSerializable(INPUT_DATA);
        main.post(() -> {
            String missing = missing(input);
            if (missing != null) {
                inputData = null;
                listener.onLoginFailed(new WbFaceError(WbFaceError.WBFaceErrorDomainParams, "11000",
                        "传入参数为空", missing + " is empty"));
            } else {
                inputData = (InputData) input;
                listener.onLoginSuccess();
            }
        });
    }

    /** Login for the verification that also records a spoken answer; same checks as initSdk. */
    public void initWillSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        initSdk(context, data, listener);
    }

    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        InputData input = inputData;
        main.post(() -> {
            WbFaceVerifyResult result = new WbFaceVerifyResult();
            if (input == null) {
                result.setIsSuccess(false);
                result.setError(new WbFaceError("WBFaceErrorDomainNativeProcess", "41000", "未登录", "initSdk has not succeeded"));
            } else {
                result.setIsSuccess(true);
                result.setOrderNo(input.orderNo);
                // Liveness and similarity are fixed at 100 on every run, whereas the real SDK
                // scores the captured face.
                result.setLiveRate("100");
                result.setSimilarity("100");
            }
            listener.onFinish(result);
        });
    }

    public void release() {
        inputData = null;
    }

    private static String missing(Object input) {
        if (!(input instanceof InputData)) return "inputData";
        InputData d = (InputData) input;
        String[][] fields = {{"faceId", d.faceId}, {"orderNo", d.orderNo}, {"appId", d.appId}, {"version", d.version},
                {"nonce", d.nonce}, {"userId", d.userId}, {"sign", d.sign}, {"keyLicence", d.keyLicence}};
        for (String[] f : fields) if (f[1] == null || f[1].isEmpty()) return f[0];
        return d.verifyMode == null ? "verifyMode" : null;
    }

    public static class InputData implements Serializable {
        public final String faceId, orderNo, appId, version, nonce, userId, sign, keyLicence;
        public final FaceVerifyStatus.Mode verifyMode;

        public InputData(String faceId, String orderNo, String appId, String version, String nonce, String userId,
                         String sign, FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }
}
