// Stand-in for a CameraX resource releaser.
package interop;

public final class ResourceReleaser {
    public static void release(Object resource) {
    }
}
