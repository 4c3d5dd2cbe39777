// Stand-in for CameraX (androidx.camera:camera-core), not served here: base of the use cases a
// camera provider binds.
package androidx.camera.core;

public abstract class UseCase {
    Camera boundCamera;
}
