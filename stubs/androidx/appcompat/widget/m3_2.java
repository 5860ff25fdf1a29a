// Stand-in for an R8-merged 7-field tuple (here: Glide's EngineJobFactory parts).
package androidx.appcompat.widget;

public final class m3_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
