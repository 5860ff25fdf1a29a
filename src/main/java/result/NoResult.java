package result;

/** The value of a callback that returns nothing. */
public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();
}
