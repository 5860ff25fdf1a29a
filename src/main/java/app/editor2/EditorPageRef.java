package app.editor2;

import com.mitero.tshirtfashion.page.EditorPage;

import listener.PageRef;

/**
 * Wraps an EditorPage so it can be passed where a PageRef is expected.
 */
public final class EditorPageRef implements PageRef {
   public final EditorPage page;
   
   public EditorPageRef(EditorPage page) {
      this.page = page;
   }
}
