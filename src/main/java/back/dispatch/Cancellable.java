package back.dispatch;

public interface Cancellable {
    void cancel();
}
