/*
 * Told which button index a popup reported; OK is 0.
 */
package com.valritor.crosswords2;

interface c_IDialogCallback
{
	void p_onButtonPressed(c_Popup t_popup,int t_buttonIndex);
}
