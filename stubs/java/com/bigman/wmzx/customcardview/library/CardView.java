// Stand-in for the custom CardView library: a card container, here the support library's
// CardView (rounded corners and elevation shadow) without the extra shadow-colour options.
package com.bigman.wmzx.customcardview.library;

import android.content.Context;
import android.util.AttributeSet;

public class CardView extends android.support.v7.widget.CardView {

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
