/*
 * Keeps a page's interstitialAd in step with a load outcome: i clears the field on failure, and j
 * stores the loaded value through setCallbackValue. All three methods cast owner by mode, so the
 * mode passed in must name the owner's real class.
 */
package app.editor2;

import com.mitero.tshirtfashion.page.EditorPage;
import com.mitero.tshirtfashion.page.MyCreationPage;
import com.mitero.tshirtfashion.page.StartPage;
import com.google.android.gms.internal.ads.d41;

import app.util.compat.BaseActivity;

import d5.a_2;
import error.ErrorInfo;

/**
 * Ad load callback shared by three pages. Mode 0 stores into EditorPage.interstitialAd, 1 into
 * MyCreationPage.interstitialAd, and any other mode into StartPage.interstitialAd.
 */
public final class PageCallback extends d41 {
   
   public final int mode;
   public final BaseActivity owner;

   public PageCallback(BaseActivity owner, int mode) {
     super();
     this.mode = mode;
     this.owner = owner;
  }

  @Override
  public final void i(ErrorInfo info) {
      // The switch uses the same mapping as CallbackClearer, so both write the same field for a
      // given mode.
      switch (mode) {
          case 0:
              ((EditorPage) owner).interstitialAd = null;
              break;
          case 1:
              ((MyCreationPage) owner).interstitialAd = null;
              break;
          default:
              ((StartPage) owner).interstitialAd = null;
              break;
      }
  }

  @Override
  public final void j(Object result) {
      // Every branch does the same thing; the cast to a_2 throws ClassCastException if result is
      // any other type.
      switch (mode) {
          case 0:
              this.setCallbackValue((a_2) result);
              break;
          case 1:
              this.setCallbackValue((a_2) result);
              break;
          default:
              this.setCallbackValue((a_2) result);
              break;
      }
  }

  public final void setCallbackValue(a_2 value) {
      switch (mode) {
          case 0:
              ((EditorPage) owner).interstitialAd = value;
              break;
          case 1:
              ((MyCreationPage) owner).interstitialAd = value;
              break;
          default:
              ((StartPage) owner).interstitialAd = value;
              break;
      }
  }
}
