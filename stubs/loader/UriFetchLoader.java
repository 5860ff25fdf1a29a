// Stand-in for Glide's UriLoader.
package loader;

public final class UriFetchLoader implements EditorContext {
    public UriFetchLoader(FetcherFactory factory) {
    }
}
