package com.valritor.crosswords2;

/**
 * Stand-in for the Monkey Java runtime's language helpers that the translated code calls.
 */
class bb_std_lang
{
	static int[] emptyIntArray = new int[0];
	
	public static <T> T as(Class<T> t_class,Object t_object)
	{
		return t_class.isInstance(t_object) ? t_class.cast(t_object) : null;
	}
	
	/**
	 * Monkey's string slice: a negative index counts from the end, both are clamped to the string.
	 */
	public static String slice(String t_str,int t_from,int t_term)
	{
		int t_len = t_str.length();
		if(t_from < 0)
		{
			t_from = t_from + t_len;
		}
		if(t_term < 0)
		{
			t_term = t_term + t_len;
		}
		t_from = Math.max(0, Math.min(t_from, t_len));
		t_term = Math.max(t_from, Math.min(t_term, t_len));
		return t_str.substring(t_from, t_term);
	}
}
