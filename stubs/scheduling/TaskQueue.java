// Stand-in for CameraX's main-thread executor service.
package scheduling;

public class TaskQueue {
    public void execute(Runnable task) {
    }
}
