// Stand-in for AppCompat's ActionMenuView.OnMenuItemClickListener.
package androidx.appcompat.widget;

public interface r_2 {
}
