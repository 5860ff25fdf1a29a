// Stand-in for the SimpleRatingBar library's BaseRatingBar.OnRatingChangeListener (no registry serves it).
package rating;

public interface OnRatingChangeListener {
    void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
}
