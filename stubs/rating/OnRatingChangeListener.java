// Stand-in for the SimpleRatingBar library's BaseRatingBar.OnRatingChangeListener (JitPack is not reachable).
package rating;

public interface OnRatingChangeListener {
    void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
}
