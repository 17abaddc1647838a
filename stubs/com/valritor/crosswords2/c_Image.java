package com.valritor.crosswords2;

/**
 * Stand-in for mojo's Image: nothing is drawn, it only knows its size.
 */
class c_Image
{
	static int m_DefaultFlags = 0;
	int m_width = 0;
	int m_height = 0;
	
	public final int p_Width()
	{
		return m_width;
	}
	
	public final int p_Height()
	{
		return m_height;
	}
}
