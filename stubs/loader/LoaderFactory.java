// Stand-in for Glide's ModelLoaderFactory, as R8 renamed its method (build -> createHandler).
package loader;

public interface LoaderFactory {
    EditorContext createHandler(LoaderRegistry registry);
}
