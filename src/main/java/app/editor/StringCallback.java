package app.editor;

/**
 * Single-method callback that receives one string value.
 */
public interface StringCallback {
    /**
     * Delivers a string value.
     *
     * @param value
     *            The string value.
     */
    void deliver(String value);
}
