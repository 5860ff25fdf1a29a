package binding;

/** Holds the object a bound callback acts on. */
public abstract class ReceiverHolder {
    public final Object receiver;

    public ReceiverHolder(Object receiver) {
        this.receiver = receiver;
    }
}
