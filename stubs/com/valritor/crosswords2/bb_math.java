package com.valritor.crosswords2;

/**
 * Stand-in for Monkey's math module: the float forms of Min, Max and Clamp.
 */
class bb_math
{
	public static float g_Min2(float t_x,float t_y)
	{
		return t_x < t_y ? t_x : t_y;
	}
	
	public static float g_Max2(float t_x,float t_y)
	{
		return t_x > t_y ? t_x : t_y;
	}
	
	public static float g_Clamp2(float t_n,float t_min,float t_max)
	{
		return g_Min2(g_Max2(t_n, t_min), t_max);
	}
}
