/*
 * Maps a dialog style name onto the platform's translucent, title-less theme.
 */
package com.app.ui.resources;

public class Styles {
    public static final int SpinnerProgressDialog = android.R.style.Theme_Translucent_NoTitleBar;
}
