/*
 * Writes three small frame images, then checks the slideshow's loading, sizing, timed playback and
 * the control panel's touch handling.
 */
package com.valritor.crosswords2;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SlideshowTest
{
	@Rule
	public TemporaryFolder m_folder = new TemporaryFolder();
	
	@Test
	public void slideshow() throws Exception
	{
		for(int t_i = 1;t_i <= 3;t_i = t_i + 1)
		{
			ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", new File(m_folder.getRoot(), "f0" + t_i + ".png"));
		}
		String t_path = m_folder.getRoot().getPath();
		c_Slideshow t_show = new c_Slideshow().m_Slideshow_new(true, true, c_ImageManager.m_COLOR_SLIDER_KNOB, c_ImageManager.m_COLOR_SLIDER_GROOVE, 0.1f);
		// The test expects 2 for the last argument to load two frames, and 0 to load all three.
		t_show.p_init8(t_path, "f##.png", 2);
		assertEquals(2, t_show.m_frames.p_Size());
		t_show.p_setSize(100.0f, 400.0f, true, true);
		t_show.p_init8(t_path, "f##.png", 0);
		assertEquals(3, t_show.m_frames.p_Size());
		t_show.p_update(0.05f);
		assertFalse(t_show.m_isReady);
		t_show.p_update(0.05f);
		// Ready only after the second update.
		assertTrue(t_show.m_isReady);
		//Panel height: 7.5% of 400 is 30, so the frames get 370 at ratio 2
		assertEquals(740.0f, t_show.p_width(), 0.01f);
		t_show.p_start(10.0f);
		int[] t_seen = new int[4];
		for(int t_f = 0;t_f < 4;t_f = t_f + 1)
		{
			t_show.p_update(0.1f);
			t_seen[t_f] = t_show.m_frameIndex;
		}
		// At 10 each 0.1 s update moves one frame, wrapping from 2 to 0.
		assertArrayEquals(new int[]{1, 2, 0, 1}, t_seen);
		assertTrue(t_show.m_frames.p_Get2(1).p_visible());
		assertFalse(t_show.m_frames.p_Get2(0).p_visible());
		//Tap on the slide pauses
		assertTrue(SettingsTest.tap(t_show, t_show, 0.5f));
		assertEquals(2, t_show.m_state);
		t_show.p_update(0.1f);
		// Paused, the frame stays at 1.
		assertEquals(1, t_show.m_frameIndex);
		//Panel: the bar seeks, the button toggles
		c_SlideshowControlPanel t_panel = t_show.m_controlPanel;
		assertTrue(SettingsTest.tap(t_show, t_panel.m_bar, 0.1f));
		assertEquals(0, t_show.m_frameIndex);
		// Tapping 0.1 of the bar lands on frame 0, and the fill covers (0 + 1) / 3 of the bar.
		assertEquals(t_panel.m_bar.p_width() / 3.0f, t_panel.m_fill.p_width(), 0.01f);
		assertTrue(SettingsTest.tap(t_show, t_panel.m_button, 0.5f));
		assertEquals(1, t_show.m_state);
		// State 1 shows the pause icon and hides the play icon.
		assertTrue(t_panel.m_pauseIcon.p_visible());
		t_show.p_stop();
		assertFalse(t_show.p_hasAction(t_show.m_frameTimer));
		//Started again after a stop, it plays on
		t_show.p_start(10.0f);
		t_show.p_update(0.1f);
		assertEquals(1, t_show.m_frameIndex);
		t_show.p_clear();
		assertEquals(0, t_show.m_frames.p_Size());
		// Clearing drops all frames, leaving a single child, and an empty fill, since a frame
		// count of 0 gives progress 0.
		assertEquals(1, t_show.m_children.size());
		assertEquals(0.0f, t_panel.m_fill.p_width(), 0.0f);
	}
}
