// Stand-in for AppCompat's MenuItemHoverListener.
package androidx.appcompat.widget;

import android.view.MenuItem;

import menu.MenuEntry;
import menu.MenuModel;

public interface l2_2 {
    void m(MenuModel menu, MenuItem item);

    void w(MenuModel menu, MenuEntry entry);
}
