// Stand-in for an ads SDK internal value supplier (not the app's code).
package app.common;

public interface ValueSource {
    Object a_5();
}
