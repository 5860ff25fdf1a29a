// Stand-in for AppCompat's Toolbar (library internals of TaggedWrapper; AppCompat is outside this build).
package androidx.appcompat.widget;

import menuhost.MenuHostHelper;

public class Toolbar {
    public ActionMenuView a;
    public MenuHostHelper I0;
}
