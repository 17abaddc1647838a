package com.valritor.crosswords2;

/**
 * Stand-in for mojo's input module with one touch (touch 0). g_SetTouch sets it for the next
 * frame; a hit is reported only on the frame the touch goes down.
 */
class bb_input
{
	static int g_hit = 0;
	static int g_down = 0;
	static float g_x = 0.0f;
	static float g_y = 0.0f;
	
	public static void g_SetTouch(boolean t_down,float t_x,float t_y)
	{
		g_hit = t_down && g_down == 0 ? 1 : 0;
		g_down = t_down ? 1 : 0;
		g_x = t_x;
		g_y = t_y;
	}
	
	public static int g_TouchHit(int t_index)
	{
		return g_hit;
	}
	
	public static int g_TouchDown(int t_index)
	{
		return g_down;
	}
	
	public static float g_TouchX(int t_index)
	{
		return g_x;
	}
	
	public static float g_TouchY(int t_index)
	{
		return g_y;
	}
}
