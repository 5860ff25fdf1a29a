// Stand-in for androidx.core's MenuHostHelper (not in the served androidx.core 1.6.0).
package menuhost;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    public final CopyOnWriteArrayList menuProviders = new CopyOnWriteArrayList();

    public boolean handleMenuItemSelected() {
        return false;
    }
}
