package com.valritor.crosswords2;

/**
 * Stand-in for the Monkey JSON module's reader; hands on to org.json.
 */
class c_JSONData
{
	public static Object m_ReadJSON(String t_text)
	{
		c_JSONObject t_object = new c_JSONObject().m_JSONObject_new();
		t_object.m_values = new org.json.JSONObject(t_text);
		return t_object;
	}
}
