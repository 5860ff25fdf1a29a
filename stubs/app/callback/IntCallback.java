// Stand-in for an ads SDK internal int listener (not the app's code).
package app.callback;

public interface IntCallback {
    void R2(int value);
}
