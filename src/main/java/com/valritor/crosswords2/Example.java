/*
 * Drives the settings dialog, the shade and the slideshow through a few simulated frames and
 * prints the state each reaches. Each frame sets the global touch, lets the control poll it with
 * p_receiveInput, then advances time by 0.1 s with p_update, in that order. A press counts as a
 * new touch only when the frame before it had the touch released.
 */
package com.valritor.crosswords2;

/**
 * Runs the controls as the engine would: touches through the bb_input stand-in, time through
 * p_update. Arguments: a frames folder and a file-name template, e.g. "slides f##.png".
 */
class Example
{
	/**
	 * Turns fractions of the target's size into a screen point: p_toLocal(0, 0) is the screen
	 * origin seen from the target's top-left, so subtracting it adds the target's screen offset; a
	 * target 40 wide whose left edge is at screen x 100 gets x 120 for 0.5.
	 */
	static void touch(boolean t_down,c_Node2d t_target,float t_fx,float t_fy)
	{
		c_Point t_origin = t_target.p_toLocal(0.0f, 0.0f);
		bb_input.g_SetTouch(t_down, t_target.p_width() * t_fx - t_origin.m_x, t_target.p_height() * t_fy - t_origin.m_y);
	}
	
	static <T extends c_Node2d & c_IUserInputReceiver> void frame(T t_control,boolean t_down,c_Node2d t_target,float t_fx)
	{
		touch(t_down, t_target, t_fx, 0.5f);
		t_control.p_receiveInput();
		t_control.p_update(0.1f);
	}
	
	public static void main(String[] t_args)
	{
		c_SettingsDialog t_dialog = new c_SettingsDialog().m_SettingsDialog_new(300.0f, 400.0f, (t_popup, t_index) -> System.out.println("dialog button " + t_index));
		t_dialog.p_setPosition(240.0f, 400.0f);
		t_dialog.p_show(true);
		// Presses the sound slider's knob at its centre.
		frame(t_dialog, true, t_dialog.m_soundSlider.m_knob, 0.5f);
		// Still held, the touch moves one slider width left of the slider, past the left end of
		// the track.
		frame(t_dialog, true, t_dialog.m_soundSlider, -1.0f);
		// Releasing there ends the drag.
		frame(t_dialog, false, t_dialog.m_soundSlider, -1.0f);
		frame(t_dialog, true, t_dialog.m_musicSlider, 0.5f);
		frame(t_dialog, false, t_dialog.m_musicSlider, 0.5f);
		frame(t_dialog, true, t_dialog.m_okButton, 0.5f);
		System.out.println("sound " + bb_director.g_soundManager.p_masterSoundVolume2() + ", music " + bb_director.g_soundManager.p_masterMusicVolume2() + " playing '" + bb_audio.g_music + "', saved " + bb_app.g_LoadState() + ", dialog visible " + t_dialog.p_visible());
		c_Shade t_shade = new c_Shade().m_Shade_new(true);
		t_shade.p_show(true);
		// The shade test sees a quarter second take a fading shade from 0 to 0.9 alpha.
		t_shade.p_update(0.25f);
		System.out.println("shade alpha " + t_shade.p_alpha() + ", visible " + t_shade.p_visible());
		t_shade.p_show(false);
		t_shade.p_update(0.25f);
		System.out.println("shade alpha " + t_shade.p_alpha() + ", visible " + t_shade.p_visible());
		c_Slideshow t_slideshow = new c_Slideshow().m_Slideshow_new(true, true, c_ImageManager.m_COLOR_SLIDER_KNOB, c_ImageManager.m_COLOR_SLIDER_GROOVE, 0.1f);
		t_slideshow.p_setSize(400.0f, 300.0f, true, true);
		t_slideshow.p_init8(t_args[0], t_args[1], 0);
		t_slideshow.p_update(0.1f);
		t_slideshow.p_start(10.0f);
		for(int t_f = 0;t_f < 5;t_f = t_f + 1)
		{
			// Only the fourth pass presses, on the slide's centre, and it follows a released
			// frame; the slideshow test sees such a tap pause playback.
			frame(t_slideshow, t_f == 3, t_slideshow, 0.5f);
			System.out.println("slideshow of " + t_slideshow.m_frames.p_Size() + ": frame " + t_slideshow.m_frameIndex + ", state " + t_slideshow.m_state);
		}
	}
}
