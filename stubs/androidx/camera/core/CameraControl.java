// Stand-in for CameraX (androidx.camera:camera-core): control of a bound camera. There is no
// camera device on the JVM, so nothing here drives hardware.
package androidx.camera.core;

public interface CameraControl {
}
