// Stand-in for a CameraX quirk/config type looked up by class.
package config;

public class SessionConfig {
}
