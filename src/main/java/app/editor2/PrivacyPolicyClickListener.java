/*
 * Makes a click act like the back key by routing it through the page's back dispatcher, so any
 * registered back callbacks receive it.
 */
package app.editor2;

import android.view.View;

import com.mitero.tshirtfashion.page.PrivacyPolicyPage;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
   public final PrivacyPolicyPage page;
   
   public PrivacyPolicyClickListener(PrivacyPolicyPage page) {
      this.page = page;
   }
   
   @Override
   public void onClick(View view) {
      this.page.getBackDispatcher().onBackPressed();
   }
}
