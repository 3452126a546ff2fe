/*
 * Click listener that forwards both button indexes, 0 and 1, to HowToInstall.handleNavigation,
 * which decides by view id. Any other index makes onClick throw NullPointerException through throw
 * null.
 */
package com.milavel.horsemcpe;

import android.view.View;

public final class HowToInstallClickListener implements View.OnClickListener {

    public final int buttonIndex;
    public final HowToInstall owner;

    public HowToInstallClickListener(int index, HowToInstall owner) {
        this.buttonIndex = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (buttonIndex) {
            case 0:
                HowToInstall.handleNavigation(owner, view);
                break;
            case 1:
                HowToInstall.handleNavigation(owner, view);
                break;
            default:
                throw null;
        }
    }

}
