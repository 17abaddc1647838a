/*
 * Loads every listed sound once and reads the saved volumes when it is built; the setters change
 * volumes in memory only, and p_saveMasterVolume writes them back. Playing goes through the audio
 * layer: music is started at most once per file while it plays, and sounds take a channel and a
 * volume scaled by the master sound volume.
 */
package com.valritor.crosswords2;

/**
 * Master sound and music volumes, saved in the player preferences, and sound and music on/off.
 */
class c_SoundManager
{
	/**
	 * One slot per entry of g_SOUND_FILES; a sound id indexes both arrays.
	 */
	c_Sound[] m_sounds = new c_Sound[bb_.g_SOUND_FILES.length];
	float m_soundVolume = 1.0f;
	float m_musicVolume = 1.0f;
	boolean m_soundEnabled = true;
	boolean m_musicEnabled = true;
	String m_musicFile = "";
	int m_nextChannel = 0;
	
	public final c_SoundManager m_SoundManager_new()
	{
		for(int t_s = 0;t_s < m_sounds.length;t_s = t_s + 1)
		{
			m_sounds[t_s] = bb_audio.g_LoadSound(bb_.g_SOUND_FILES[t_s]);
		}
		//Saved volumes, full when none
		c_SharedPreferences t_prefs = c_SharedPreferences.m_init();
		m_soundVolume = t_prefs.p_GetItem2("soundVolume", 1.0f);
		m_musicVolume = t_prefs.p_GetItem2("musicVolume", 1.0f);
		// A saved volume of 0 starts with that output disabled; the settings test sees a reloaded
		// manager turn sound off after the slider is dragged to 0.
		m_soundEnabled = m_soundVolume > 0.0f;
		m_musicEnabled = m_musicVolume > 0.0f;
		return this;
	}
	
	public final void p_masterSoundVolume(float t_volume)
	{
		// Neither saves nor changes m_soundEnabled.
		m_soundVolume = t_volume;
	}
	
	public final float p_masterSoundVolume2()
	{
		return m_soundVolume;
	}
	
	public final void p_masterMusicVolume(float t_volume)
	{
		m_musicVolume = t_volume;
		// Also pushed straight to the music already playing.
		bb_audio.g_SetMusicVolume(t_volume);
	}
	
	public final float p_masterMusicVolume2()
	{
		return m_musicVolume;
	}
	
	public final void p_soundEnabled(boolean t_enabled)
	{
		m_soundEnabled = t_enabled;
	}
	
	public final void p_musicEnabled(boolean t_enabled)
	{
		m_musicEnabled = t_enabled;
		if(!t_enabled)
		{
			// Turning music off stops it; turning it on again does not restart it.
			bb_audio.g_StopMusic();
		}
	}
	
	public final boolean p_musicEnabled2()
	{
		return m_musicEnabled;
	}
	
	public final void p_playMusic(String t_file,int t_flags)
	{
		// Same file while music state is 1 is left alone, so the track does not restart; after a
		// stop the state is no longer 1 and it plays again.
		if(t_file.equals(m_musicFile) && bb_audio.g_MusicState() == 1)
		{
			return;
		}
		m_musicFile = t_file;
		bb_audio.g_PlayMusic(t_file, t_flags);
		// Volume is set after starting, so the new track plays at the master level.
		bb_audio.g_SetMusicVolume(m_musicVolume);
	}
	
	/**
	 * Plays only while sound is on; channel -1 takes the next of eight channels in turn.
	 */
	public final void p_playSound(int t_id,int t_channel,float t_volume)
	{
		if(!m_soundEnabled)
		{
			return;
		}
		if(t_channel < 0)
		{
			t_channel = m_nextChannel;
			// Auto channels go 0, 1, ... 7, then back to 0.
			m_nextChannel = (m_nextChannel + 1) % 8;
		}
		// Per-call volume times master: 1.0 at a master of 0.5 gives 0.5.
		bb_audio.g_SetChannelVolume(t_channel, t_volume * m_soundVolume);
		bb_audio.g_PlaySound(m_sounds[t_id], t_channel, 0);
	}
	
	public final void p_saveMasterVolume()
	{
		c_SharedPreferences t_prefs = c_SharedPreferences.m_init();
		t_prefs.p_AddPrim("soundVolume", m_soundVolume);
		t_prefs.p_AddPrim("musicVolume", m_musicVolume);
		t_prefs.p_commit(false);
	}
}
