// Stand-in for Glide's EngineJobListener (package-private in Glide).
package engine;

public interface JobListener {
}
