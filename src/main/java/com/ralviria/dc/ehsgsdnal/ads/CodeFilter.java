/*
 * Answers whether a code belongs to a fixed set, the profiles 28 to 32 and 63, and fills that set
 * lazily on the first call.
 */
package com.ralviria.dc.ehsgsdnal.ads;

import java.util.ArrayList;

public class CodeFilter {
    private static final ArrayList<Integer> codes = new ArrayList<Integer>();

    /**
     * The list is filled only while it is empty, and later calls only check membership. For
     * example, 63 gives true and 33 gives false.
     */
    public static boolean containsCode(int code){
        if(codes.size() == 0){
            codes.add(28);
            codes.add(29);
            codes.add(30);
            codes.add(31);
            codes.add(32);
            codes.add(63);
        }

        return codes.contains(code);
    }
}
