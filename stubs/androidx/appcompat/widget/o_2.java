// Stand-in for AppCompat's ActionMenuPresenter (isOverflowMenuShowing).
package androidx.appcompat.widget;

public class o_2 {
    public boolean f() {
        return false;
    }
}
