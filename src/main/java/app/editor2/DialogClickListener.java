/*
 * Handles an editor dialog button: id 0 dismisses the dialog, and any other id finishes the
 * DialogHolder's owner, which must then be an EditorPage.
 */
package app.editor2;

import android.content.DialogInterface;

import com.mitero.tshirtfashion.page.EditorPage;

import fragment.DialogHolder;

public final class DialogClickListener implements DialogInterface.OnClickListener {

  public final int id;
  public final DialogHolder holder;

  public DialogClickListener(DialogHolder holder, int id) {
    this.id = id;
    this.holder = holder;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch(id) {
    case 0:
       dialog.dismiss();
       break;
    default:
       ((EditorPage)holder.owner).finish();
    }

  }
}
