package com.valritor.crosswords2;

/**
 * Stand-in for mojo's Sound: no sound device, it keeps the path it was loaded from.
 */
class c_Sound
{
	String m_path = "";
}
