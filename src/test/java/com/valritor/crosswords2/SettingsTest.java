/*
 * Tests the settings dialog, the preferences file and the sound manager's rules. Each test points
 * the state file at a temporary folder and resets the static audio state, then builds a fresh
 * global sound manager, which therefore starts from full volumes.
 */
package com.valritor.crosswords2;

import static org.junit.Assert.*;

import java.nio.file.Files;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SettingsTest
{
	@Rule
	public TemporaryFolder m_folder = new TemporaryFolder();
	
	/**
	 * A new touch at the middle height of the target, after a frame without one.
	 */
	static boolean tap(c_IUserInputReceiver t_receiver,c_Node2d t_target,float t_fx)
	{
		// Releasing first makes the next press count as a new touch.
		bb_input.g_SetTouch(false, 0.0f, 0.0f);
		Example.touch(true, t_target, t_fx, 0.5f);
		return t_receiver.p_receiveInput();
	}
	
	@Before
	public void setUp()
	{
		bb_app.g_stateFile = m_folder.getRoot().toPath().resolve("state.json");
		bb_audio.g_music = "";
		bb_audio.g_musicStarts = 0;
		bb_audio.g_channelSounds = new c_Sound[32];
		// Built after the state file moves, so it reads the empty temporary preferences.
		bb_director.g_soundManager = new c_SoundManager().m_SoundManager_new();
	}
	
	@Test
	public void settingsDialog()
	{
		c_SoundManager t_sound = bb_director.g_soundManager;
		t_sound.p_masterSoundVolume(0.5f);
		t_sound.p_masterMusicVolume(0.25f);
		int[] t_pressed = {-1};
		c_SettingsDialog t_dialog = new c_SettingsDialog().m_SettingsDialog_new(300.0f, 400.0f, (t_popup, t_index) -> t_pressed[0] = t_index);
		t_dialog.p_setPosition(240.0f, 400.0f);
		t_dialog.p_show(true);
		// The sliders open at the current master volumes.
		assertArrayEquals(new float[]{0.5f, 0.25f}, new float[]{t_dialog.m_soundSlider.p_value(), t_dialog.m_musicSlider.p_value()}, 0.0f);
		//Drag the sound knob to 0 and release
		assertTrue(tap(t_dialog, t_dialog.m_soundSlider.m_knob, 0.5f));
		Example.touch(true, t_dialog.m_soundSlider, -1.0f, 0.5f);
		t_dialog.p_receiveInput();
		Example.touch(false, t_dialog.m_soundSlider, -1.0f, 0.5f);
		t_dialog.p_receiveInput();
		// A new manager reads the saved file, proving the release saved the 0.
		c_SoundManager t_reloaded = new c_SoundManager().m_SoundManager_new();
		assertArrayEquals(new float[]{0.0f, 0.25f}, new float[]{t_reloaded.p_masterSoundVolume2(), t_reloaded.p_masterMusicVolume2()}, 0.0f);
		assertFalse(t_reloaded.m_soundEnabled);
		//Taps on the tracks
		tap(t_dialog, t_dialog.m_soundSlider, 0.5f);
		assertTrue(t_sound.m_soundEnabled);
		tap(t_dialog, t_dialog.m_musicSlider, 0.5f);
		assertEquals(bb_.g_MUSIC_FILE, bb_audio.g_music);
		// The music tap starts the track at the tapped 0.5.
		assertEquals(0.5f, bb_audio.g_musicVolume, 0.001f);
		//OK
		assertTrue(tap(t_dialog, t_dialog.m_okButton, 0.5f));
		assertEquals(0, t_pressed[0]);
		assertFalse(t_dialog.p_visible());
		assertEquals(bb_.g_SOUND_FILES[0], bb_audio.g_channelSounds[0].m_path);
		// OK plays the click on channel 0 at the sound slider's 0.5.
		assertEquals(0.5f, bb_audio.g_channelVolumes[0], 0.001f);
		//Hidden: touches change nothing
		assertTrue(tap(t_dialog, t_dialog.m_soundSlider, 0.1f));
		assertEquals(0.5f, t_sound.p_masterSoundVolume2(), 0.001f);
	}
	
	@Test
	public void preferencesCountVersions() throws Exception
	{
		c_SharedPreferences t_prefs = c_SharedPreferences.m_init();
		assertEquals(0, t_prefs.m_values.length());
		// Each committing call with true adds one to "ver", which the empty file did not have.
		t_prefs.p_commit(true);
		t_prefs.p_commit(true);
		assertEquals("{\"ver\":2}", Files.readString(bb_app.g_stateFile));
		assertEquals(2, c_SharedPreferences.m_init().p_GetItem3("ver", 0));
	}
	
	@Test
	public void soundManagerRules()
	{
		c_SoundManager t_sound = bb_director.g_soundManager;
		assertArrayEquals(new float[]{1.0f, 1.0f}, new float[]{t_sound.p_masterSoundVolume2(), t_sound.p_masterMusicVolume2()}, 0.0f);
		t_sound.p_soundEnabled(false);
		t_sound.p_playSound(0, -1, 1.0f);
		// Sound switched off plays nothing on any channel.
		assertNull(bb_audio.g_channelSounds[0]);
		//Music is not restarted while it plays; a volume change reaches it
		t_sound.p_playMusic(bb_.g_MUSIC_FILE, 1);
		t_sound.p_playMusic(bb_.g_MUSIC_FILE, 1);
		assertEquals(1, bb_audio.g_musicStarts);
		t_sound.p_masterMusicVolume(0.3f);
		assertEquals(0.3f, bb_audio.g_musicVolume, 0.0f);
		t_sound.p_musicEnabled(false);
		assertEquals(0, bb_audio.g_MusicState());
		t_sound.p_playMusic(bb_.g_MUSIC_FILE, 1);
		assertEquals(2, bb_audio.g_musicStarts);
	}
}
