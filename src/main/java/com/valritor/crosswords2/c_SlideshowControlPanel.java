package com.valritor.crosswords2;

/**
 * Bar under a slideshow: a play/pause button at the left and a progress bar whose fill shows the
 * frame position. A new touch on the button toggles playback, one on the bar seeks.
 */
class c_SlideshowControlPanel extends c_Node2d implements c_IUserInputReceiver
{
	c_Slideshow m_slideshow = null;
	c_RoundedRectangle m_button = null;
	c_Label m_playIcon = null;
	c_Label m_pauseIcon = null;
	c_RoundedRectangle m_bar = null;
	c_RoundedRectangle m_fill = null;
	float m_inset = 0.0f;
	float m_progress = 0.0f;
	
	public final c_SlideshowControlPanel m_SlideshowControlPanel_new(c_Slideshow t_slideshow)
	{
		super.m_Node2d_new();
		m_slideshow = t_slideshow;
		m_button = new c_RoundedRectangle().m_RoundedRectangle_new(0.0f, 0.0f, 0.0f, bb_std_lang.emptyIntArray, false);
		p_addChild(m_button);
		m_playIcon = new c_Label().m_Label_new(">", bb_uigraphics.g_smallFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
		p_addChild(m_playIcon);
		m_pauseIcon = new c_Label().m_Label_new("||", bb_uigraphics.g_smallFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
		p_addChild(m_pauseIcon);
		m_bar = new c_RoundedRectangle().m_RoundedRectangle_new(0.0f, 0.0f, 0.0f, bb_std_lang.emptyIntArray, false);
		m_bar.p_setAnchorPoint(0.0f, 0.5f);
		p_addChild(m_bar);
		m_fill = new c_RoundedRectangle().m_RoundedRectangle_new(0.0f, 0.0f, 0.0f, bb_std_lang.emptyIntArray, false);
		m_fill.p_setAnchorPoint(0.0f, 0.0f);
		m_bar.p_addChild(m_fill);
		p_setState(0);
		return this;
	}
	
	/**
	 * Colour a for the icons and the fill, b for the button and the bar; the inset is the margin
	 * around the controls, as a part of the panel's height.
	 */
	public final void p_setControlsColor(int[] t_colorA,int[] t_colorB,float t_inset)
	{
		m_playIcon.p_setColor2(t_colorA);
		m_pauseIcon.p_setColor2(t_colorA);
		m_fill.p_setColor2(t_colorA);
		m_button.p_setColor2(t_colorB);
		m_bar.p_setColor2(t_colorB);
		m_inset = t_inset;
	}
	
	public final void p_setSize(float t_width,float t_height,boolean t_resizeChildren,boolean t_resizeRelative)
	{
		super.p_setSize(t_width, t_height, false, false);
		float t_margin = t_height * m_inset;
		float t_side = t_height - t_margin * 2.0f;
		m_button.p_setSize(t_side, t_side, false, false);
		m_button.p_setPosition(t_margin + t_side * 0.5f, t_height * 0.5f);
		m_playIcon.p_resizeBy2((t_side * 0.6f) / m_playIcon.p_height(), false, false);
		m_playIcon.p_setPosition(m_button.p_x(), m_button.p_y());
		m_pauseIcon.p_resizeBy2((t_side * 0.6f) / m_pauseIcon.p_height(), false, false);
		m_pauseIcon.p_setPosition(m_button.p_x(), m_button.p_y());
		m_bar.p_setSize(t_width - t_side - t_margin * 3.0f, t_side * 0.5f, false, false);
		m_bar.p_setPosition(t_side + t_margin * 2.0f, t_height * 0.5f);
		m_fill.p_setSize(m_bar.p_width() * m_progress, m_bar.p_height(), false, false);
	}
	
	public final void p_setState(int t_state)
	{
		m_playIcon.p_visible2(t_state != 1);
		m_pauseIcon.p_visible2(t_state == 1);
	}
	
	/**
	 * The fill covers the frames up to and including the current one; none without frames.
	 */
	public final void p_setFrameIndex2(int t_index,int t_count)
	{
		m_progress = 0.0f;
		if(t_count > 0)
		{
			m_progress = (t_index + 1.0f) / t_count;
		}
		m_fill.p_setSize(m_bar.p_width() * m_progress, m_bar.p_height(), false, false);
	}
	
	public final boolean p_receiveInput()
	{
		if(bb_input.g_TouchHit(0) != 0)
		{
			float t_x = bb_input.g_TouchX(0);
			float t_y = bb_input.g_TouchY(0);
			if(m_button.p_containsPoint(t_x, t_y))
			{
				m_slideshow.p_toggleState();
				return true;
			}
			if(m_bar.p_containsPoint(t_x, t_y))
			{
				m_slideshow.p_setProgress(m_bar.p_toLocal(t_x, t_y).m_x / m_bar.p_width());
				return true;
			}
		}
		return false;
	}
}
