package com.valritor.crosswords2;

class bb_
{
	static c_BitmapFont g_thinFont = new c_BitmapFont().m_BitmapFont_new(12.0f, 24.0f);
	static String g_MUSIC_FILE = "music/long_stroll.ogg";
	// Sounds the sound manager loads, by id: 0 is the button click.
	static String[] g_SOUND_FILES = {"sounds/click.ogg"};
}
