// Stand-in for AppCompat's MenuBuilder.Callback marker interface.
package androidx.appcompat.widget;

public interface o1_2 {
}
