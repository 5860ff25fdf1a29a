// Stand-in for a config type looked up by class (emoji/CameraX internals).
package config;

public class EmojiCompatConfig {
}
