// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo.
package menu;

public class MenuInfo {
    public MenuModel menu;
}
