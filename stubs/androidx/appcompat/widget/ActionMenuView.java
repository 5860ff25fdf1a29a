// Stand-in for AppCompat's ActionMenuView (library internals of TaggedWrapper; AppCompat is outside this build).
package androidx.appcompat.widget;

import menu.MenuCallback;

public class ActionMenuView {
    public r_2 C0;
    public MenuCallback x0;
    public o_2 v0;
}
