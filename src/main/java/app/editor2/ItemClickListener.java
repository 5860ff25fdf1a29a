/*
 * Handles a tap on a MyCreationPage item. In select mode it toggles that position's selection,
 * recomputes the select-all state and redraws the list. Otherwise it opens FullViewPage for the
 * tapped image and finishes the creation page.
 */
package app.editor2;

import android.content.Intent;
import android.view.View;

import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.page.FullViewPage;
import com.mitero.tshirtfashion.page.MyCreationPage;

public final class ItemClickListener implements View.OnClickListener {
   
   public final PageAdapter adapter;
   public final int position;

   public ItemClickListener(PageAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      MyCreationPage owner = (MyCreationPage)adapter.owner;
      if (owner.isSelectMode) {
         if((Boolean)owner.selectedList.get(position)) {
            owner.selectedList.set(position, false);
         } else {
            owner.selectedList.set(position, true);
         }

         // Ends with isBusy true and the pressed icon only when every entry is selected; the first
         // unselected entry sets false and the normal icon and stops. For [true, false, true],
         // index 0 sets pressed and index 1 resets to normal. An empty list changes nothing.
         for(int i = 0; i < owner.selectedList.size(); ++i) {
            if(!(Boolean)owner.selectedList.get(i)) {
               owner.isBusy = false;
               owner.selectAllView.setImageResource(R.drawable.ic_select_normal);
               break;
            }

            owner.isBusy = true;
            owner.selectAllView.setImageResource(R.drawable.ic_select_press);
         }

         adapter.notifyDataSetChanged();
      } else {
         Intent intent = new Intent(owner, FullViewPage.class);
         intent.putExtra("path", (String)owner.imagePaths.get(position));
         intent.putExtra("isFromEditor", false);
         owner.startActivity(intent);
         owner.finish();
      }
   }
}
