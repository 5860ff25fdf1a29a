// Stand-in for androidx.core's ContentInfoCompat.Compat (not in the served androidx.core 1.6.0).
package contentinfo;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoWrapper {
    int getFlags2();

    ContentInfo getContentInfo();

    int getSource2();

    ClipData getClip2();
}
