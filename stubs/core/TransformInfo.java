// Stand-in for CameraX's SurfaceRequest.TransformationInfo.
package core;

public class TransformInfo {
    public int rotationDegrees;
}
