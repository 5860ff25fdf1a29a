/*
 * Drops the interstitialAd held by one of three pages when clearCallback runs, choosing the page
 * by mode: 0 EditorPage, 1 MyCreationPage, any other StartPage. The started and failed hooks do
 * nothing.
 */
package app.editor2;

import com.mitero.tshirtfashion.page.EditorPage;
import com.mitero.tshirtfashion.page.MyCreationPage;
import com.mitero.tshirtfashion.page.StartPage;

import app.util.compat.BaseActivity;

import boundary.BoundaryProxy;
import error.ErrorInfo;

public final class CallbackClearer extends BoundaryProxy {
   
   /**
    * Must agree with the owner's real class, since each branch casts owner to the page it names.
    */
   public final int mode;
   public final BaseActivity owner;

   public CallbackClearer(BaseActivity owner, int mode) {
      super();
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void clearCallback() {
      switch(mode) {
      case 0:
         ((EditorPage)owner).interstitialAd = null;
         break;
      case 1:
         ((MyCreationPage)owner).interstitialAd = null;
         break;
      default:
         ((StartPage)owner).interstitialAd = null;
      }

   }

   @Override
   public final void onStarted() {
   }

   @Override
   public final void onFailed(ErrorInfo errorInfo) {
   }
}
