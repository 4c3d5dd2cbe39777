/*
 * Sends a will-ASR check over the shared HTTP client and reports its outcome to a WillAsrListener.
 * Each startWillAsr call makes a fresh random key and encrypts it using the flag from FlagHelper.
 * The success callback then decrypts the response's enMsg with that same key and flag. A verdict
 * of "1" means success; a null response, empty payload, failed decryption or empty verdict gives a
 * non-retryable error, and any other verdict a retryable one. NETWORK failures start the request
 * again until retryCount reaches maxRetry, and both callbacks stop early while canceled is true.
 */
package app.asr;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.GetWillAsr;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.result.FaceWillAsrResult;
import com.tencent.cloud.huiyansdkface.wehttp2.WeReq;
import com.tencent.cloud.huiyansdkface.wehttp2.WeReqCallback;

import java.io.IOException;
import java.util.Properties;

import core.CryptoHelper;
import core.FlagHelper;
import core.ReportLogger;
import core.ServiceConfig;
import log.Logger;

public class WillAsrRequester {
    private static final String TAG = "b";
    /**
     * While true, both callbacks return at once, so no report or listener call follows.
     */
    private boolean canceled;
    /**
     * Upper bound on network retries, taken from the constructor; 0 means a network failure goes
     * straight to onNetworkError.
     */
    private int maxRetry;
    /**
     * Handle of the latest request; each retry overwrites it.
     */
    private WeReq request;
    /**
     * Retries already made on this instance; it is sent with every request and not reset here, so
     * later calls continue from its current value.
     */
    private int retryCount;

    public WillAsrRequester(int activeActionsRetry) {
        this.maxRetry = activeActionsRetry;
    }

    /**
     * Returns as soon as the request is queued and results arrive on the callback; energyMode,
     * retryFlag and answer pass unchanged to GetWillAsr and are reused as they are on a retry.
     */
    public final void startWillAsr(final Context context, final int energyMode, final String retryFlag, final String answer, final WillAsrListener willAsrListener) {
        // The callback captures this key because the response can only be decrypted with the key
        // this request was sent with.
        final String randomKey = CryptoHelper.createRandomKey();
        final boolean isRgb = FlagHelper.getFlag();
        // encVer is the encrypted key sent with the request; if decryption fails it is attached to
        // the report as enKey.
        final String encVer = CryptoHelper.encryptKey(isRgb, randomKey, "FaceWillAsr");
        this.request = GetWillAsr.requestExec(ServiceConfig.getHttpClient(), randomKey, encVer, isRgb, energyMode, retryFlag, answer, this.retryCount, new WeReqCallback() {
            @Override
            public final void onFailed(WeReq req, WeReq.ErrType errType, int code, String msg, IOException ioException) {
                if (canceled) {
                    return;
                }
                String errMsg = "will asr failed:" + errType + "," + code + "," + msg;
                Logger.d(TAG, errMsg);
                String event;
                // The first attempt and the retries report under different event names, and a
                // retry message is prefixed with its count, as in "retry=2;will asr failed:...".
                if (retryCount == 0) {
                    event = "willservice_asr_network_error";
                } else {
                    errMsg = "retry=" + retryCount + ";" + errMsg;
                    event = "willservice_asr_retry_error";
                }
                ReportLogger.getInstance().report(context, event, errMsg, null);
                // 网络错误且未超过最大重试次数时重新请求
                if (errType == WeReq.ErrType.NETWORK && retryCount < maxRetry) {
                    // With maxRetry 2: the first failure moves retryCount from 0 to 1 and retries,
                    // the second from 1 to 2 and retries, and on the third 2 < 2 fails, so
                    // onNetworkError is called.
                    retryCount++;
                    willAsrListener.onRetry();
                    WillAsrRequester.this.startWillAsr(context, energyMode, retryFlag, answer, willAsrListener);
                    return;
                }
                // Reached by non-NETWORK errors or once retries are used up.
                willAsrListener.onNetworkError(errType, code, msg);
            }

            @Override
            public final void onSuccess(WeReq req, Object result) {
                // The cast runs before the canceled check; a null result passes the cast and is
                // handled below.
                GetWillAsr.GetFaceWillAsrResponse response = (GetWillAsr.GetFaceWillAsrResponse) result;
                if (canceled) {
                    return;
                }
                Logger.d(TAG, "will asr onSuccess!");
                if (response == null) {
                    Logger.e(TAG, "will asr response is null!");
                    ReportLogger.getInstance().report(context, "willservice_asr_server_error", "will asr response is null!", null);
                    willAsrListener.onError(false,
                            WbFaceInnerError.create("WBFaceErrorDomainSeverFailed", "51200",
                            "\u62a5\u6587\u89e3\u6790\u5f02\u5e38", "will asr response is null!"));
                    return;
                }
                String enMsg = response.enMsg;
                // With no encrypted payload there is nothing to decrypt, so the server's plain
                // code and msg go into the error message.
                if (TextUtils.isEmpty(enMsg)) {
                    String errMsg = "will asr enMsg is null!" + response.code + "," + response.msg;
                    Logger.w(TAG, errMsg);
                    ReportLogger.getInstance().report(context, "willservice_asr_server_error", errMsg, null);
                    willAsrListener.onError(false,
                            WbFaceInnerError.create("WBFaceErrorDomainSeverFailed", "51200",
                            "\u62a5\u6587\u89e3\u6790\u5f02\u5e38", errMsg));
                    return;
                }
                Logger.d(TAG, "start decry response");
                FaceWillAsrResult asrResult;
                try {
                    // A null result and a thrown exception both end in error 11002, but only the
                    // exception is reported, with the enKey property.
                    asrResult = CryptoHelper.decrypt(isRgb, enMsg, FaceWillAsrResult.class, randomKey);
                    if (asrResult == null) {
                        Logger.w(TAG, "decry WillAsr result is null!");
                        willAsrListener.onError(false,
                                WbFaceInnerError.create("WBFaceErrorDomainSeverFailed", "11002",
                                "\u62a5\u6587\u89e3\u6790\u5f02\u5e38", "decry WillAsr result is null!"));
                        return;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    String errMsg = "decry WillAsr result failed!" + ex.toString();
                    Logger.w(TAG, errMsg);
                    Properties properties = new Properties();
                    properties.setProperty("enKey", encVer);
                    ReportLogger.getInstance().report(context, "faceservice_data_serialize_decry_fail", errMsg, properties);
                    willAsrListener.onError(false,
                            WbFaceInnerError.create("WBFaceErrorDomainSeverFailed", "11002",
                            "\u62a5\u6587\u89e3\u6790\u5f02\u5e38", errMsg));
                    return;
                }
                Logger.d(TAG, asrResult.toString());
                String asr = asrResult.result;
                // An empty verdict is passed on with the server's own code and msg as the error.
                if (TextUtils.isEmpty(asr)) {
                    String errMsg = "WILL ASR failed:asrResult is null!" + asrResult.code + ";" + asrResult.msg + ";"
                            + asrResult.asrRetryNum + ";" + asrResult.requestId;
                    Logger.w(TAG, errMsg + ";" + asrResult.answer);
                    ReportLogger.getInstance().report(context, "willservice_asr_server_error", errMsg, null);
                    willAsrListener.onError(false, WbFaceInnerError.create("WBFaceErrorDomainSeverFailed", asrResult.code, asrResult.msg, errMsg));
                    return;
                }
                // Only the exact string "1" counts as success.
                if ("1".equals(asr)) {
                    ReportLogger.getInstance().report(context, "willservice_asr_success", null, null);
                    willAsrListener.onSuccess();
                    return;
                }
                String errMsg = "WILL ASR failed:" + asrResult.code + ";" + asrResult.msg + ";" + asrResult.asrRetryNum + ";"
                        + asr + ";" + asrResult.requestId;
                Logger.w(TAG, errMsg + ";" + asrResult.answer);
                ReportLogger.getInstance().report(context, "willservice_asr_server_error", errMsg, null);
                // Any other non-empty verdict is a failed check, given canRetry true so the caller
                // may ask again.
                willAsrListener.onError(true, WbFaceInnerError.create("WBFaceErrorDomainSeverFailed", asrResult.code, asrResult.msg, errMsg));
            }
        });
    }
}
