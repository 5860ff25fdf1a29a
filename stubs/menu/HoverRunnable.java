// Stand-in for AppCompat's CascadingMenuPopup hover runnable.
package menu;

public final class HoverRunnable implements Runnable {
    public HoverRunnable(Object listener, MenuInfo next, MenuEntry entry, MenuModel menu, int kind) {
    }

    @Override
    public void run() {
    }
}
