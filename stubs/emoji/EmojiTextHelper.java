// Stand-in for androidx.emoji2's EmojiTextViewHelper (emoji2 is not served).
package emoji;

import android.widget.TextView;

public class EmojiTextHelper {
    public EmojiTextHelper(TextView view) {
    }
}
