/*
 * Static fields record each call; unlike mojo, LoadSound never returns null and PlaySound ignores
 * its loop flag.
 */
package com.valritor.crosswords2;

/**
 * Stand-in for mojo's audio module: there is no sound device, it remembers what it was told.
 */
class bb_audio
{
	static c_Sound[] g_channelSounds = new c_Sound[32];
	static float[] g_channelVolumes = new float[32];
	static String g_music = "";
	static int g_musicStarts = 0;
	static float g_musicVolume = 1.0f;
	
	public static c_Sound g_LoadSound(String t_path)
	{
		c_Sound t_sound = new c_Sound();
		t_sound.m_path = t_path;
		return t_sound;
	}
	
	public static void g_PlaySound(c_Sound t_sound,int t_channel,int t_flags)
	{
		g_channelSounds[t_channel] = t_sound;
	}
	
	public static void g_SetChannelVolume(int t_channel,float t_volume)
	{
		g_channelVolumes[t_channel] = t_volume;
	}
	
	public static void g_PlayMusic(String t_path,int t_flags)
	{
		g_music = t_path;
		g_musicStarts = g_musicStarts + 1;
	}
	
	public static void g_StopMusic()
	{
		g_music = "";
	}
	
	public static void g_SetMusicVolume(float t_volume)
	{
		g_musicVolume = t_volume;
	}
	
	/**
	 * 1 while music plays, else 0.
	 */
	public static int g_MusicState()
	{
		return g_music.length() > 0 ? 1 : 0;
	}
}
