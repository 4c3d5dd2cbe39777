// Stand-in for the Tencent face-verify SDK's HTTP client WeOkHttp (SDK served by no registry):
// only passed from core.ServiceConfig to GetWillAsr.
package com.tencent.cloud.huiyansdkface.wehttp2;

public class WeOkHttp {
}
