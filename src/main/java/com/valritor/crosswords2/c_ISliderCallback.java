/*
 * Told when a slider's value is final, after a release.
 */
package com.valritor.crosswords2;

interface c_ISliderCallback
{
	void p_onSliderValueFinalized(c_Slider t_slider);
}
