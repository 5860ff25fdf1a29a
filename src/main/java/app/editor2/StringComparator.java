/*
 * Orders Strings by their natural compareTo order whatever the mode, e.g. "Zoe" before "adam",
 * since uppercase code units sort lower.
 */
package app.editor2;

import java.util.Comparator;

public final class StringComparator implements Comparator {
    public final int mode;

    public StringComparator(int mode) {
        this.mode = mode;
    }

    public final int compare(String first, String second) {
        switch(this.mode) {
        case 0:
           return first.compareTo(second);
        case 1:
           return first.compareTo(second);
        default:
           return first.compareTo(second);
        }
     }

     @Override
     public final int compare(Object first, Object second) {
        switch(this.mode) {
        case 0:
           return this.compare((String)first, (String)second);
        case 1:
           return this.compare((String)first, (String)second);
        default:
           return this.compare((String)first, (String)second);
        }

     }
  }
