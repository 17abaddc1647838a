package com.valritor.crosswords2;

/**
 * Text node: its size is the font's metrics times the scale, one line per "\n"; a width above 0
 * sets its width instead.
 */
class c_Label extends c_Node2d
{
	public final c_Label m_Label_new(String t_text,c_BitmapFont t_font,float t_scale,int t_align,boolean t_a,boolean t_b,float t_width,float t_height,String t_c)
	{
		super.m_Node2d_new();
		String[] t_lines = t_text.split("\n", -1);
		float t_textW = 0.0f;
		for(String t_line : t_lines)
		{
			t_textW = bb_math.g_Max2(t_textW, t_font.p_GetTxtWidth(t_line) * t_scale);
		}
		if(t_width > 0.0f)
		{
			t_textW = t_width;
		}
		p_setSize(t_textW, t_lines.length * t_font.p_GetFontHeight() * t_scale, true, true);
		return this;
	}
}
