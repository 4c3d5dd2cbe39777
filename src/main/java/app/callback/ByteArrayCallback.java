/*
 * Single-method callback that receives a two-dimensional byte array.
 */
package app.callback;

public interface ByteArrayCallback {
    void onResult(byte[][] data);
}
