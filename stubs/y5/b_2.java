// Stand-in for Google Play Services ObjectWrapper.
package y5;

public class b_2 {
    public b_2(Object wrapped) {
    }
}
