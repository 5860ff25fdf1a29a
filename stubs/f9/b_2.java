// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil as R8 relocated it.
package f9;

import java.lang.reflect.InvocationHandler;

public final class b_2 {
    /** castToSuppLibClass. */
    public static Object a(Class type, InvocationHandler handler) {
        return null;
    }
}
