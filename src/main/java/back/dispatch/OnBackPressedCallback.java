package back.dispatch;

import function.Invokable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A back handler; the dispatcher calls the most recently added enabled one. */
public class OnBackPressedCallback {
    public boolean enabled;
    public final List<Cancellable> cancellables = new CopyOnWriteArrayList<>();
    public Invokable cancellable;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }
}
