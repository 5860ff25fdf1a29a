/*
 * A no-argument callback that hands back one result.
 */
package function;

public interface Invokable {
    Object invoke();
}
