// Stand-in for transitionseverywhere's TransitionInflater (served as an AAR only): the app only
// creates one, through its non-public constructor; it inflates nothing yet.
package com.transitionseverywhere;

import android.content.Context;

public class TransitionInflater {

    private final Context context;

    private TransitionInflater(Context context) {
        this.context = context;
    }
}
