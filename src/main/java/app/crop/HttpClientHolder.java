/*
 * Creates an OkHttpClient on the first getClient call and returns that same client on later calls
 * made through the static instance.
 */
package app.crop;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

public class HttpClientHolder {

    public OkHttpClient client;

    public static final HttpClientHolder instance = new HttpClientHolder();

    @NonNull
    public OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
