package com.valritor.crosswords2;

class bb_utilities
{
	/**
	 * Wraps into min..max, both included; an empty range (max below min) gives min.
	 */
	public static int g_wrapNumber(int t_value,int t_min,int t_max)
	{
		if(t_max < t_min)
		{
			return t_min;
		}
		int t_range = t_max - t_min + 1;
		return t_min + ((t_value - t_min) % t_range + t_range) % t_range;
	}
	
	public static String g_padString(String t_str,String t_pad,int t_length,boolean t_right)
	{
		while(t_str.length() < t_length)
		{
			t_str = t_right ? t_str + t_pad : t_pad + t_str;
		}
		return t_str;
	}
}
