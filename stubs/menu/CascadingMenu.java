// Stand-in for AppCompat's CascadingMenuPopup.
package menu;

import android.os.Handler;

import java.util.ArrayList;

public class CascadingMenu {
    public Handler handler;
    public final ArrayList showingMenus = new ArrayList();
}
