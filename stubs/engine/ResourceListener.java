// Stand-in for Glide's EngineResource.ResourceListener (package-private in Glide).
package engine;

public interface ResourceListener {
}
