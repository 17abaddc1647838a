/*
 * Builds a dialog node from a background child, a header strip hanging from its top edge and a
 * title label inside that strip, and keeps the dialog callback.
 */
package com.valritor.crosswords2;

/**
 * Dialog panel with a header strip holding its title. It starts hidden; p_show shows it.
 */
class c_Popup extends c_Node2d implements c_IUserInputReceiver
{
	c_RoundedRectangle m_headerBg = null;
	c_IDialogCallback m_callback = null;
	
	public final c_Popup m_Popup_new(float t_w,float t_h,String t_title,c_IDialogCallback t_callback)
	{
		super.m_Node2d_new();
		m_callback = t_callback;
		// Sized before any child exists, so nothing is scaled here.
		p_setSize(t_w, t_h, true, true);
		c_RoundedRectangle t_bg = new c_RoundedRectangle().m_RoundedRectangle_new(t_w, t_h, t_w * 0.05f, c_ImageManager.m_COLOR_DLG_BG, false);
		// With the default centre anchor, a point at half the size makes the background cover the
		// popup exactly.
		t_bg.p_setPosition(t_w * 0.5f, t_h * 0.5f);
		p_addChild(t_bg);
		// The header height follows the screen, not the popup: 6% of the safe height.
		float t_headerH = c_UIGraphics.m_SAFE_HEIGHT() * 0.06f;
		m_headerBg = new c_RoundedRectangle().m_RoundedRectangle_new(t_w, t_headerH, t_w * 0.05f, c_ImageManager.m_COLOR_DLG_HEADER, false);
		// Top-centre anchor at y 0 makes the strip hang down from the popup's top edge.
		m_headerBg.p_setAnchorPoint(0.5f, 0.0f);
		m_headerBg.p_setPosition(t_w * 0.5f, 0.0f);
		p_addChild(m_headerBg);
		// Scale makes the text 60% of the header's height: a 30-high header and a 20-high font
		// give 0.9, so 18 pixels of text.
		c_Label t_titleLabel = new c_Label().m_Label_new(t_title, bb_uigraphics.g_smallFont, (t_headerH * 0.6f) / bb_uigraphics.g_smallFont.p_GetFontHeight(), 1, false, false, 0.0f, 0.0f, "");
		// Position is in the header's space, so this centres the title on the strip.
		t_titleLabel.p_setPosition(t_w * 0.5f, t_headerH * 0.5f);
		m_headerBg.p_addChild(t_titleLabel);
		p_visible2(false);
		return this;
	}
	
	/**
	 * Bare popup with no children, no callback, and left visible.
	 */
	public final c_Popup m_Popup_new2()
	{
		super.m_Node2d_new();
		return this;
	}
	
	public void p_show(boolean t_visible)
	{
		p_visible2(t_visible);
	}
	
	/**
	 * A hidden popup consumes the touch, so its controls stay still.
	 */
	public boolean p_receiveInput()
	{
		return !p_visible();
	}
}
