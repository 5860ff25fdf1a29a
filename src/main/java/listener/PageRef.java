package listener;

/**
 * Receives the outcome of a camera capture written to a file (the capture's saved callback). The
 * calls arrive on the executor the capture was given, not on the main thread.
 */
public interface PageRef {
    /** The picture is in the output file; results carries the saved location. */
    void onImageSaved(Object results);

    /** The picture could not be taken or written. */
    void onError(Exception error);
}
