// Stand-in for a Glide ModelLoader that delegates to another loader (R8-merged, kind 1).
package loader;

public final class DelegatingLoader implements EditorContext {
    public DelegatingLoader(int kind, Object delegate) {
    }
}
