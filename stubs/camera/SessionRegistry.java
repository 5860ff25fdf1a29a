// Stand-in for CameraX's capture session repository.
package camera;

public final class SessionRegistry {
    public static int count;
}
