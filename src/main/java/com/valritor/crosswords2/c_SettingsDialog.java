/*
 * A popup for setting the sound and music volume with two sliders, closed by an OK button. The
 * constructor lays the content out from the bottom up: attribution labels at the foot, the button
 * above them, then a background node holding both labelled sliders, centred between the button and
 * the header. p_show copies the sound manager's current volumes into the sliders before the popup
 * appears. p_receiveInput pushes slider changes into the sound manager, and
 * p_onSliderValueFinalized saves the volumes once a drag ends.
 */
package com.valritor.crosswords2;

class c_SettingsDialog extends c_Popup implements c_ISliderCallback
{
	c_RoundedButton m_okButton = null;
	c_Slider m_soundSlider = null;
	c_Slider m_musicSlider = null;
	
	/**
	 * Builds a slider whose body is one knob height narrower than t_w, leaving room for the square
	 * knob (t_h by t_h). The groove sits on the body's bottom edge. Example: t_w=300 and t_h=40
	 * give a 260x14 body and a 260x12 groove. Anchor mode 1 adds no inset, so the knob centre
	 * spans the full body width. The touch padding is a quarter of the knob height.
	 */
	public final c_Slider p_makeSlider(float t_w,float t_h)
	{
		//Body
		c_Node2d t_body = new c_Node2d().m_Node2d_new();
		t_body.p_setSize(t_w - t_h, t_h * 0.35f, true, true);
		//Groove
		c_RoundedRectangle t_groove = new c_RoundedRectangle().m_RoundedRectangle_new(t_body.p_width(), t_h * 0.3f, t_h * 0.15f, c_ImageManager.m_COLOR_SLIDER_GROOVE, false);
		t_groove.p_setAnchorPoint(0.5f, 1.0f);
		t_groove.p_setPosition(t_body.p_width() * 0.5f, t_body.p_height());
		t_body.p_addChild(t_groove);
		//Knob
		c_Sprite t_knob = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png", "", 1, c_Image.m_DefaultFlags));
		t_knob.p_setColor2(c_ImageManager.m_COLOR_SLIDER_KNOB);
		t_knob.p_setSize(t_h, t_h, true, true);
		//Send to slider object
		return new c_Slider().m_Slider_new(t_w, t_h, t_body, t_knob, 1, this, t_knob.p_height() * 0.25f);
	}
	
	public final c_SettingsDialog m_SettingsDialog_new(float t_w,float t_h,c_IDialogCallback t_callback)
	{
		super.m_Popup_new(t_w, t_h, c_UIText.m_settings[bb_director.g_uiLanguageId], t_callback);
		float t_contentW = t_w * 0.9f;
		//Make info text
		c_Label t_infoA = new c_Label().m_Label_new("\"Long Stroll\"\nKevin MacLeod (incompetech.com)", bb_uigraphics.g_smallFont, (c_UIGraphics.m_SAFE_HEIGHT()*0.02f) / bb_uigraphics.g_smallFont.p_GetFontHeight(), 2, false, false, t_contentW, 0.0f, "");
		t_infoA.p_setAnchorPoint(0.5f, 1.0f);
		t_infoA.p_setColor2(c_ImageManager.m_COLOR_DLG_CONTENT_TEXT);
		p_addChild(t_infoA);
		c_Label t_infoB = new c_Label().m_Label_new("Licensed under Creative Commons: By Attribution 4.0 License\nhttp://creativecommons.org/licenses/by/4.0/", bb_uigraphics.g_smallFont, (c_UIGraphics.m_SAFE_HEIGHT()*0.016f) / bb_uigraphics.g_smallFont.p_GetFontHeight(), 2, false, false, t_contentW, 0.0f, "");
		t_infoB.p_setAnchorPoint(0.5f, 1.0f);
		t_infoB.p_setColor2(c_ImageManager.m_COLOR_DLG_CONTENT_TEXT);
		t_infoB.p_setPosition(t_w * 0.5f, t_h * 0.97f);
		p_addChild(t_infoB);
		// Placed only after infoB is positioned, because its bottom is pinned to infoB's top.
		t_infoA.p_setPosition(t_w * 0.5f, t_infoB.p_top());
		//Button
		m_okButton = new c_RoundedButton().m_RoundedButton_new(100.0f, 25.0f, c_UIText.m_ok[bb_director.g_uiLanguageId].toUpperCase(), bb_.g_thinFont, bb_std_lang.emptyIntArray, c_ImageManager.m_COLOR_OK_BUTTON, bb_std_lang.emptyIntArray, 0.2f, 0.8f);
		// Scales uniformly by the smaller of two factors, so the button is at most 5.5% of the
		// device height and at most 80% of the dialog width.
		m_okButton.p_resizeBy2(bb_math.g_Min2((bb_app.g_DeviceHeight() * 0.055f) / m_okButton.p_height(), (t_w * 0.8f) / m_okButton.p_width()), true, true);
		// Leaves 1.2 button heights between the button position and the top of infoA.
		m_okButton.p_setPosition(t_w * 0.5f, t_infoA.p_top() - m_okButton.p_height() * 1.2f);
		p_addChild(m_okButton);
		//Compose settings sliders
		float t_sliderH = (c_UIGraphics.m_SAFE_HEIGHT()*0.055f) * 0.75f;
		//Add bg node
		c_Node2d t_bg = new c_Node2d().m_Node2d_new();
		// The height of 1 is temporary; it is replaced once the last slider's bottom is known.
		t_bg.p_setSize(t_contentW, 1.0f, true, true);
		//Sound slider
		c_Label t_soundLabel = new c_Label().m_Label_new(c_UIText.m_soundVolume[bb_director.g_uiLanguageId], bb_uigraphics.g_smallFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
		t_soundLabel.p_resizeBy2((c_UIGraphics.m_SAFE_HEIGHT()*0.035f) / t_soundLabel.p_height(), true, true);
		t_soundLabel.p_setColor2(c_ImageManager.m_COLOR_DLG_CONTENT_TEXT);
		t_soundLabel.p_setAnchorPoint(0.5f, 0.0f);
		t_soundLabel.p_setPosition(t_bg.p_width() * 0.5f, 0.0f);
		t_bg.p_addChild(t_soundLabel);
		m_soundSlider = p_makeSlider(t_contentW, t_sliderH);
		m_soundSlider.p_setAnchorPoint(0.5f, 0.0f);
		// Each slider starts half a label height below its label.
		m_soundSlider.p_setPosition(t_bg.p_width() * 0.5f, t_soundLabel.p_bottom() + t_soundLabel.p_height() * 0.5f);
		t_bg.p_addChild(m_soundSlider);
		//Music slider
		c_Label t_musicLabel = new c_Label().m_Label_new(c_UIText.m_musicVolume[bb_director.g_uiLanguageId], bb_uigraphics.g_smallFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
		t_musicLabel.p_resizeBy2((c_UIGraphics.m_SAFE_HEIGHT()*0.035f) / t_musicLabel.p_height(), true, true);
		t_musicLabel.p_setColor2(c_ImageManager.m_COLOR_DLG_CONTENT_TEXT);
		t_musicLabel.p_setAnchorPoint(0.5f, 0.0f);
		// The music label starts one slider height below the sound slider's bottom.
		t_musicLabel.p_setPosition(t_bg.p_width() * 0.5f, m_soundSlider.p_bottom() + m_soundSlider.p_height());
		t_bg.p_addChild(t_musicLabel);
		m_musicSlider = p_makeSlider(t_contentW, t_sliderH);
		m_musicSlider.p_setAnchorPoint(0.5f, 0.0f);
		m_musicSlider.p_setPosition(t_bg.p_width() * 0.5f, t_musicLabel.p_bottom() + t_musicLabel.p_height() * 0.5f);
		t_bg.p_addChild(m_musicSlider);
		//Position bg node
		t_bg.p_setSize(t_contentW, m_musicSlider.p_bottom(), false, false);
		// Centres the block vertically between the header's bottom and a point 0.2 button heights
		// above the button's top.
		t_bg.p_setPosition(t_w * 0.5f, (m_okButton.p_top() + m_okButton.p_height() * -0.2f + m_headerBg.p_bottom()) * 0.5f);
		p_addChild(t_bg);
		return this;
	}
	
	public final c_SettingsDialog m_SettingsDialog_new2()
	{
		super.m_Popup_new2();
		return this;
	}
	
	public final void p_show(boolean t_visible)
	{
		//Update state when shown
		if(t_visible)
		{
			// Syncing here makes the sliders show volumes that were changed or loaded elsewhere.
			m_soundSlider.p_value2(bb_director.g_soundManager.p_masterSoundVolume2());
			m_musicSlider.p_value2(bb_director.g_soundManager.p_masterMusicVolume2());
		}
		super.p_show(t_visible);
	}
	
	public final boolean p_receiveInput()
	{
		// The base popup gets first claim on input.
		if(super.p_receiveInput())
		{
			return true;
		}
		//Check touches
		//--Sliders
		if(m_soundSlider.p_receiveInput())
		{
			//Hit sound slider
			bb_director.g_soundManager.p_masterSoundVolume(m_soundSlider.p_value());
			// Sound stays enabled only while its volume is above zero, so dragging to 0 mutes it.
			bb_director.g_soundManager.p_soundEnabled(bb_director.g_soundManager.p_masterSoundVolume2() > 0.0f);
			return true;
		}
		else
		{
			//Didn't hit slider
			if(m_musicSlider.p_receiveInput())
			{
				//Hit music slider
				bb_director.g_soundManager.p_masterMusicVolume(m_musicSlider.p_value());
				bb_director.g_soundManager.p_musicEnabled(bb_director.g_soundManager.p_masterMusicVolume2() > 0.0f);
				// Runs on every music slider input while music is enabled, so p_playMusic is
				// called repeatedly during a drag.
				if(bb_director.g_soundManager.p_musicEnabled2())
				{
					bb_director.g_soundManager.p_playMusic(bb_.g_MUSIC_FILE, 1);
				}
				return true;
			}
		}
		// The OK button reacts only to a new touch, not to a held one.
		if(bb_input.g_TouchHit(0) != 0)
		{
			//Hit Ok button
			if(m_okButton.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0)))
			{
				// Plays sound 0 as feedback, hides the dialog, then reports button index 0 to the
				// callback if one was set.
				bb_director.g_soundManager.p_playSound(0, -1, 1.0f);
				p_show(false);
				if(m_callback != null)
				{
					m_callback.p_onButtonPressed(this, 0);
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * The slider calls this once at the end of a drag, so the volume is saved once rather than on
	 * every move.
	 */
	public final void p_onSliderValueFinalized(c_Slider t_slider)
	{
		//Save new player preferences
		bb_director.g_soundManager.p_saveMasterVolume();
	}
}
