/*
 * Builds a button node from a background child and a label child, both sized from the button's
 * height.
 */
package com.valritor.crosswords2;

/**
 * Rounded background of the given colour with its text label centred on it.
 */
class c_RoundedButton extends c_Node2d
{
	public final c_RoundedButton m_RoundedButton_new(float t_w,float t_h,String t_text,c_BitmapFont t_font,int[] t_textColor,int[] t_color,int[] t_borderColor,float t_radius,float t_textHeight)
	{
		super.m_Node2d_new();
		p_setSize(t_w, t_h, true, true);
		c_RoundedRectangle t_bg = new c_RoundedRectangle().m_RoundedRectangle_new(t_w, t_h, t_h * t_radius, t_color, false);
		t_bg.p_setPosition(t_w * 0.5f, t_h * 0.5f);
		p_addChild(t_bg);
		// Scale makes the text t_textHeight of the button's height: height 50, t_textHeight 0.5
		// and a 20-high font give 1.25, so text 25 tall.
		c_Label t_label = new c_Label().m_Label_new(t_text, t_font, (t_h * t_textHeight) / t_font.p_GetFontHeight(), 1, false, false, 0.0f, 0.0f, "");
		t_label.p_setColor2(t_textColor);
		t_label.p_setPosition(t_w * 0.5f, t_h * 0.5f);
		p_addChild(t_label);
		return this;
	}
}
