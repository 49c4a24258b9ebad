/*
 * Orders entries by their letter string and places "#" after all other letters.
 */
package com.zenbetec.ageny.utils.azlist;

import java.util.Comparator;

/** Letter order, with "#" last. */
public class LettersComparator implements Comparator<AZItemEntity> {

    @Override
    public int compare(AZItemEntity a, AZItemEntity b) {
        // A null letter counts as "#", so it sorts to the end with the "#" entries.
        String l1 = a.getSortLetters() == null ? "#" : a.getSortLetters();
        String l2 = b.getSortLetters() == null ? "#" : b.getSortLetters();
        if (l1.equals(l2)) {
            return 0;
        }
        if ("#".equals(l1)) {
            return 1;
        }
        if ("#".equals(l2)) {
            return -1;
        }
        // Otherwise plain String order applies, so upper case sorts before lower case.
        return l1.compareTo(l2);
    }
}
