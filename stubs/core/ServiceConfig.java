// Stand-in for the Tencent face-verify SDK's service configuration (SDK served by no registry):
// the HTTP client app/asr hands to GetWillAsr.
package core;

import com.tencent.cloud.huiyansdkface.wehttp2.WeOkHttp;

public class ServiceConfig {
    private static final WeOkHttp CLIENT = new WeOkHttp();

    public static WeOkHttp getHttpClient() {
        return CLIENT;
    }
}
