// Stand-in for JPush (cn.jpush.android), not served here; a push service is an outside server, so
// nothing delivers these messages on the JVM. A message from the push channel.
package cn.jpush.android.api;

public class JPushMessage {
}
