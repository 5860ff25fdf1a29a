// Stand-in for CameraX's Config.
package capture;

public class Config {
}
