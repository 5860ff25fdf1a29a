// Stand-in for androidx.core's InputContentInfoCompatImpl as R8 relocated it.
package e1;

import android.content.ClipDescription;
import android.net.Uri;

public interface m_2 {
    Object f();

    ClipDescription getDescription();

    Uri i();

    void j();

    Uri k();
}
