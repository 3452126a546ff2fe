/*
 * Each field copies the generated R.id value of the same name when the class initialises, giving
 * code in app.ui.common one place to read them.
 */
package app.ui.common;

import com.milavel.horsemcpe.R;

/**
 * The view ids the screens look their views up by.
 */
public final class ViewIds {

    public static final int buttonToInstr = R.id.buttonToInstr;
    public static final int buttonToDownload = R.id.buttonToDownload;
    public static final int buttonHome = R.id.buttonHome;
    public static final int buttonRateApp = R.id.buttonRateApp;
    public static final int adView = R.id.adView;
}
