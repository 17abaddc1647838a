/*
 * Shared instances: image pool, UI language index and sound manager.
 */
package com.valritor.crosswords2;

class bb_director
{
	static c_ImagePool g_imagePool = new c_ImagePool().m_ImagePool_new();
	static int g_uiLanguageId = 0;
	static c_SoundManager g_soundManager = new c_SoundManager().m_SoundManager_new();
}
