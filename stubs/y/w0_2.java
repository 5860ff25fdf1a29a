// Stand-in for CameraX's MutableOptionsBundle.
package y;

public final class w0_2 extends y0_2 {
    /** create. */
    public static w0_2 k() {
        return new w0_2();
    }

    /** insertOption. */
    public void n(Object option, Object value) {
        options.put(option, value);
    }
}
