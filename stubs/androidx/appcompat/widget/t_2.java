// Stand-in for androidx.core's FontRequest as R8 relocated it.
package androidx.appcompat.widget;

import java.util.List;

public final class t_2 {
    public t_2(String authority, List certificates, String packageName, String query) {
    }
}
