/*
 * Holds the small bitmap font shared by popup titles and icons.
 */
package com.valritor.crosswords2;

class bb_uigraphics
{
	static c_BitmapFont g_smallFont = new c_BitmapFont().m_BitmapFont_new(10.0f, 20.0f);
}
