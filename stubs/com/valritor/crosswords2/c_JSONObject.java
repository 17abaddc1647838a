/*
 * One org.json object holds every value the adders store and the getters read.
 */
package com.valritor.crosswords2;

/**
 * Stand-in for the Monkey JSON module's object; hands on to org.json.
 */
class c_JSONObject
{
	org.json.JSONObject m_values = new org.json.JSONObject();
	
	public final c_JSONObject m_JSONObject_new()
	{
		return this;
	}
	
	public final void p_AddPrim(String t_name,float t_value)
	{
		m_values.put(t_name, t_value);
	}
	
	public final void p_AddPrim2(String t_name,int t_value)
	{
		m_values.put(t_name, t_value);
	}
	
	public final float p_GetItem2(String t_name,float t_default)
	{
		return m_values.optFloat(t_name, t_default);
	}
	
	public final int p_GetItem3(String t_name,int t_default)
	{
		return m_values.optInt(t_name, t_default);
	}
	
	public final String p_ToJSONString()
	{
		return m_values.toString();
	}
}
