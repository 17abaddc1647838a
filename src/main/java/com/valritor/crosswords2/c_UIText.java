package com.valritor.crosswords2;

/**
 * UI strings, indexed by bb_director.g_uiLanguageId (0 English).
 */
class c_UIText
{
	static String[] m_settings = {"Settings"};
	static String[] m_ok = {"Ok"};
	static String[] m_soundVolume = {"Sound volume"};
	static String[] m_musicVolume = {"Music volume"};
}
