/*
 * Plays a numbered image sequence as sprites, with an optional control panel below. p_init8 clears
 * the show, then loads frames from files named by a template until a file is missing or the limit
 * is hit, and schedules a short timer with id 0. Only when that timer fires are the frames made
 * opaque, hidden and resized to the first frame's aspect ratio, and m_isReady set. p_start runs
 * the frame timer (id 1), which advances one frame per tick while m_state is 1 (playing); 2 is
 * paused and 0 stopped. The panel gets first claim on input, then a tap on the slide toggles pause
 * when allowed.
 */
package com.valritor.crosswords2;

class c_Slideshow extends c_Node2d implements c_IActionCallback,c_IUserInputReceiver
{
	boolean m_tapToPause = false;
	c_ArrayList15 m_frames = null;
	c_TimerAction m_frameTimer = null;
	c_ImagePool m_imagePool = (new c_ImagePool().m_ImagePool_new());
	c_SlideshowControlPanel m_controlPanel = null;
	float m_aspectRatio = 0.0f;
	int m_state = 0;
	public final void p_setSize(float t_width,float t_height,boolean t_resizeChildren,boolean t_resizeRelative)
	{
		//Size of control panel
		float t_controlH = 0.0f;
		if(m_controlPanel != null)
		{
			// The panel is 7.5% of the height but at least 3.5% of the device height; it is 0
			// without a panel.
			t_controlH = bb_math.g_Max2(t_height * 0.075f, bb_app.g_DeviceHeight() * 0.035f);
		}
		//Resize slideshow according to aspect ratio
		if(m_aspectRatio > 0.0f)
		{
			// The width comes from the height left above the panel. Example: height 400, panel 30
			// and aspect 1.5 give width 555. After p_clear the ratio is -1, so the given width is
			// kept.
			t_width = (t_height - t_controlH) * m_aspectRatio;
		}
		super.p_setSize(t_width, t_height, false, false);
		//Set control panel below slideshow
		if(m_controlPanel != null)
		{
			m_controlPanel.p_setSize(t_width, t_controlH, true, true);
			// The panel is anchored at (0.5, 1), so its bottom centre sits on the slideshow's
			// bottom edge.
			m_controlPanel.p_setPosition(t_width * 0.5f, t_height);
		}
		//Resize frames
		int t_f = 0;
		while(t_f < m_frames.p_Size())
		{
			c_Sprite t_frame = m_frames.p_Get2(t_f);
			// Each frame is scaled uniformly to the full width and centred in the area above the
			// panel.
			t_frame.p_resizeBy2(t_width / t_frame.p_width(), true, true);
			t_frame.p_setPosition(t_width * 0.5f, (t_height - t_controlH) * 0.5f);
			t_f = t_f + 1;
		}
	}
	public final void p_stop()
	{
		//Reset status to stopped
		m_state = 0;
		if(m_controlPanel != null)
		{
			m_controlPanel.p_setState(0);
		}
		//Stop frame timer
		p_removeAction(m_frameTimer);
	}
	
	int m_frameIndex = 0;
	boolean m_isReady = false;
	
	public final c_Slideshow m_Slideshow_new(boolean t_panel,boolean t_allowPause,int[] t_control_color_a,int[] t_control_color_b,float t_inset)
	{
		super.m_Node2d_new();
		m_tapToPause = t_allowPause;
		m_frames = new c_ArrayList15().m_ArrayList_new();
		// Created once and reused; p_start adds it as an action and p_stop removes it.
		m_frameTimer = new c_TimerAction().m_TimerAction_new(1000, 1, this, true);
		if(t_panel)
		{
			m_controlPanel = new c_SlideshowControlPanel().m_SlideshowControlPanel_new(this);
			m_controlPanel.p_setAnchorPoint(0.5f, 1.0f);
			m_controlPanel.p_setControlsColor(t_control_color_a, t_control_color_b, t_inset);
			p_addChild(m_controlPanel);
		}
		// The aspect ratio is still 0 here, so the width of 200 is kept.
		p_setSize(200.0f, 100.0f, true, true);
		p_stop();
		return this;
	}
	
	public final c_Slideshow m_Slideshow_new2()
	{
		super.m_Node2d_new();
		return this;
	}
	
	public final void p_setFrameIndex(int t_index)
	{
		//Wrap index
		m_frameIndex = bb_utilities.g_wrapNumber(t_index, 0, m_frames.p_Size() - 1);
		//Swap active frame
		for(int t_f = 0;t_f < m_frames.p_Size();t_f = t_f + 1)
		{
			m_frames.p_Get2(t_f).p_visible2(t_f == m_frameIndex);
		}
		if(m_controlPanel != null)
		{
			m_controlPanel.p_setFrameIndex2(m_frameIndex, m_frames.p_Size());
		}
	}
	
	public final void p_clear()
	{
		//Stop frame transitions
		p_stop();
		m_isReady = false;
		//Remove existing frames
		for(int t_f = 0;t_f < m_frames.p_Size();t_f = t_f + 1)
		{
			p_removeChild(m_frames.p_Get2(t_f));
		}
		m_frames.p_Clear();
		//Reset background aspect ratio
		m_aspectRatio = -1.0f;
		//Reset presentation
		p_setFrameIndex(0);
	}
	
	public final void p_init8(String t_path,String t_template,int t_frameLimit)
	{
		//Reset slideshow
		p_clear();
		//Parse template
		String t_prefix = "";
		String t_suffix = "";
		int t_padding = 0;
		// Example: template "slide_###.png" gives prefix "slide_", padding 3 (the count of #
		// characters) and suffix ".png", so each number is padded to 3 characters with "0".
		int t_digitStart = t_template.indexOf("#", 0);
		t_prefix = bb_std_lang.slice(t_template, 0, t_digitStart);
		t_padding = (t_template.lastIndexOf("#") - t_digitStart) + 1;
		int t_extensionStart = t_template.lastIndexOf(".");
		t_suffix = bb_std_lang.slice(t_template, t_extensionStart, t_template.length());
		//Append path separator
		if(!t_path.endsWith("/") && !t_path.endsWith("\\"))
		{
			t_path = t_path + "/";
		}
		//Load frames
		int t_i = 0;
		c_Image t_frameImage = null;
		// Numbering starts at 1. The loop stops at the first file that fails to load, or once t_i
		// reaches t_frameLimit; a limit of 0 or less means no limit.
		do
		{
			//Frame image path
			t_i = t_i + 1;
			String t_filename = t_prefix + bb_utilities.g_padString(String.valueOf(t_i), "0", t_padding, false) + t_suffix;
			//Load image
			t_frameImage = bb_graphics.g_LoadImage(t_path + t_filename, 1, c_Image.m_DefaultFlags);
			//Add a new slide ?
			if(t_frameImage != null)
			{
				//Make slide and add it
				c_Sprite t_sprite = new c_Sprite().m_Sprite_new(t_frameImage);
				//Update ideal aspect ratio from first frame
				if(m_aspectRatio < 0.0f)
				{
					m_aspectRatio = t_sprite.p_width() / t_sprite.p_height();
				}
				// Frames stay transparent until the ready timer makes them opaque.
				t_sprite.p_setAlpha(0.0f, true);
				p_addChild(t_sprite);
				m_frames.p_Add13(t_sprite);
			}
		}
		while(!(t_frameImage == null || t_frameLimit > 0 && t_i == t_frameLimit));
		//If there are any frames, schedule the ready timer
		if(m_frames.p_Size() > 0)
		{
			// The ready timer is scheduled only when at least one frame loaded, so an empty show
			// never becomes ready.
			p_addAction(new c_TimerAction().m_TimerAction_new(100, 0, this, false));
		}
	}
	
	public final void p_start(float t_fps)
	{
		//Set state
		m_state = 1;
		if(m_controlPanel != null)
		{
			m_controlPanel.p_setState(1);
		}
		//Start timer
		m_frameTimer.p_delay((int)(1000.0f / t_fps));
		m_frameTimer.p_reset();
		// The check keeps the timer from being added twice when playback restarts while it is
		// still attached.
		if(!p_hasAction(m_frameTimer))
		{
			p_addAction(m_frameTimer);
		}
	}
	
	public final void p_pause2()
	{
		//Pause playback
		if(m_state == 1)
		{
			// Pausing leaves the timer running; its ticks are ignored while m_state is not 1.
			m_state = 2;
			if(m_controlPanel != null)
			{
				m_controlPanel.p_setState(2);
			}
		}
	}
	
	public final void p_resume2()
	{
		//Resume playback
		if(m_state == 2)
		{
			m_state = 1;
			if(m_controlPanel != null)
			{
				m_controlPanel.p_setState(1);
			}
		}
	}
	
	public final void p_toggleState()
	{
		if(m_state == 1)
		{
			//Pause playback
			p_pause2();
		}
		else
		{
			if(m_state == 2)
			{
				//Resume playback
				p_resume2();
			}
		}
	}
	
	public final void p_setProgress(float t_pos)
	{
		//Sets slideshow progress
		p_setFrameIndex((int)(t_pos * m_frames.p_Size()));
	}
	
	public final boolean p_receiveInput()
	{
		//SlideshowControlPanel
		if(m_controlPanel != null)
		{
			if(m_controlPanel.p_receiveInput())
			{
				return true;
			}
		}
		//Tap on slide toggles playback
		if(bb_input.g_TouchHit(0) != 0)
		{
			//Is within slide bounds?
			if(!p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0)))
			{
				return false;
			}
			if(m_tapToPause)
			{
				p_toggleState();
				return true;
			}
		}
		return false;
	}
	
	public final void p_advanceFrame(int t_direction)
	{
		//Hide current frame
		m_frames.p_Get2(m_frameIndex).p_visible2(false);
		//Next frame
		m_frameIndex = bb_utilities.g_wrapNumber(m_frameIndex + t_direction, 0, m_frames.p_Size() - 1);
		//Show frame
		m_frames.p_Get2(m_frameIndex).p_visible2(true);
		//Refresh panel
		if(m_controlPanel != null)
		{
			m_controlPanel.p_setFrameIndex2(m_frameIndex, m_frames.p_Size());
		}
	}
	
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node)
	{
		c_TimerAction t_timer = bb_std_lang.as(c_TimerAction.class, t_action);
		if(t_timer != null)
		{
			switch(t_timer.p_getId())
			{
				// The ready timer: every frame becomes opaque but hidden until shown. A width of 1
				// is passed because p_setSize recomputes the width from the aspect ratio.
				case 0:
					//Make frames opaque and hidden until shown
					for(int t_f = 0;t_f < m_frames.p_Size();t_f = t_f + 1)
					{
						c_Sprite t_frame = m_frames.p_Get2(t_f);
						t_frame.p_setAlpha(1.0f, true);
						t_frame.p_visible2(false);
					}
					p_setSize(1.0f, p_height(), true, true);
					m_isReady = true;
					break;
				case 1:
					//Advance frame
					if(m_state == 1 && m_isReady)
					{
						p_advanceFrame(1);
					}
					break;
			}
		}
	}
}
