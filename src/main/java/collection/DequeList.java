package collection;

import java.util.ArrayList;

/** The dispatcher's callback list, oldest first. */
public class DequeList extends ArrayList<Object> {
    public void addLast(Object o) {
        add(o);
    }
}
