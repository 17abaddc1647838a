package com.valritor.crosswords2;

class c_UIGraphics
{
	/**
	 * Device height less the screen's insets; the stand-in device has none.
	 */
	public static float m_SAFE_HEIGHT()
	{
		return bb_app.g_DeviceHeight();
	}
}
