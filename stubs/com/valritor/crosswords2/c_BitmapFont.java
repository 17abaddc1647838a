package com.valritor.crosswords2;

/**
 * Stand-in for the bitmap font module: fixed-width glyphs of a given size, nothing drawn.
 */
class c_BitmapFont
{
	float m_glyphWidth = 0.0f;
	float m_height = 0.0f;
	
	public final c_BitmapFont m_BitmapFont_new(float t_glyphWidth,float t_height)
	{
		m_glyphWidth = t_glyphWidth;
		m_height = t_height;
		return this;
	}
	
	public final float p_GetFontHeight()
	{
		return m_height;
	}
	
	public final float p_GetTxtWidth(String t_text)
	{
		return t_text.length() * m_glyphWidth;
	}
}
