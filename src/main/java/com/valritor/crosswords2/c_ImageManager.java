/*
 * RGB triples shared by dialogs, buttons and sliders; p_setColor2 keeps the array itself, so
 * editing an entry recolours every node given it.
 */
package com.valritor.crosswords2;

class c_ImageManager
{
	static int[] m_COLOR_DLG_BG = {245, 245, 245};
	static int[] m_COLOR_DLG_HEADER = {60, 100, 160};
	static int[] m_COLOR_DLG_CONTENT_TEXT = {60, 60, 60};
	static int[] m_COLOR_OK_BUTTON = {80, 160, 80};
	static int[] m_COLOR_SLIDER_GROOVE = {190, 190, 190};
	static int[] m_COLOR_SLIDER_KNOB = {60, 100, 160};
}
