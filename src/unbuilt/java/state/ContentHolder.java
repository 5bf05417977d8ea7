/*
 * Holds a raw list of items that can be filled in place, plus a label that starts as null.
 */
package state;

import java.util.ArrayList;

public final class ContentHolder {
   public final ArrayList items = new ArrayList<>();
   public String label;
}
