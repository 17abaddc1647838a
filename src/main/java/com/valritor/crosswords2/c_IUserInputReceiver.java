/*
 * Polled per frame; true means the touch was used up.
 */
package com.valritor.crosswords2;

interface c_IUserInputReceiver
{
	boolean p_receiveInput();
}
