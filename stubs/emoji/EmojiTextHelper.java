// Stand-in for androidx.emoji2's EmojiTextViewHelper (emoji2 is outside this build).
package emoji;

import android.widget.TextView;

public class EmojiTextHelper {
    public EmojiTextHelper(TextView view) {
    }
}
