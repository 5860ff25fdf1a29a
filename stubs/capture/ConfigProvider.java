// Stand-in for CameraX's ReadableConfig (getConfig).
package capture;

public interface ConfigProvider {
    Config getConfig();
}
