// Stand-in for an androidx.core MenuHostHelper entry holding a MenuProvider's host.
package menuhost;

public class MenuProviderEntry {
    public Provider provider;

    public interface Provider {
        void invalidateMenu();
    }
}
