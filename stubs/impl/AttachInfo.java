// Stand-in for CameraX's UseCaseAttachState.UseCaseAttachInfo.
package impl;

public class AttachInfo {
    public boolean attached;
    public boolean active;
}
