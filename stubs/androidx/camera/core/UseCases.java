// Stand-in for CameraX (androidx.camera:camera-core): lets the lifecycle provider attach a use
// case to the camera it is bound to.
package androidx.camera.core;

public final class UseCases {
    private UseCases() {
    }

    public static void bind(UseCase useCase, Camera camera) {
        useCase.boundCamera = camera;
    }
}
