/*
 * Click listener for MainActivity's buttons. Indexes 0 and 1 both call
 * MainActivity.handleNavigation, so the index only guards against other values, which make onClick
 * throw NullPointerException via throw null. The clicked view's id is what picks the screen.
 */
package com.milavel.horsemcpe;

import android.view.View;

public final class MainActivityClickListener implements View.OnClickListener {

    public final int buttonIndex;
    public final MainActivity owner;

    public MainActivityClickListener(int index, MainActivity owner) {
        this.buttonIndex = index;
        this.owner = owner;
    }

        @Override
        public final void onClick(View view){
            switch (buttonIndex) {
                case 0: {
                    MainActivity.handleNavigation(owner, view);
                    break;
                }
                case 1: {
                    MainActivity.handleNavigation(owner, view);
                    break;
                }
                default:
                    throw null;
            }
        }

}
