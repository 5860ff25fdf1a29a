// Stand-in for the SimpleRatingBar library's BaseRatingBar (no registry serves it): a row of
// stars on the platform RatingBar; touching it sets the rating.
package rating;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class BaseRatingBar extends RatingBar {
    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
