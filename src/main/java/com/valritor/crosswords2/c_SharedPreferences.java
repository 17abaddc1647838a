/*
 * Keeps preferences as a JSON object stored in the app's saved-state string. m_init parses that
 * string, or starts empty when nothing is saved. p_commit writes the whole object back.
 */
package com.valritor.crosswords2;

class c_SharedPreferences extends c_JSONObject
{
	
	public final c_SharedPreferences m_SharedPreferences_new()
	{
		super.m_JSONObject_new();
		return this;
	}
	
	public static c_SharedPreferences m_init()
	{
		String t_prefs = bb_app.g_LoadState();
		c_SharedPreferences t_sp = new c_SharedPreferences().m_SharedPreferences_new();
		if(t_prefs.length() > 0)
		{
			t_sp.m_values = bb_std_lang.as(c_JSONObject.class, c_JSONData.m_ReadJSON(t_prefs)).m_values;
		}
		return t_sp;
	}
	
	public final void p_commit(boolean t_updateVersion)
	{
		if(t_updateVersion)
		{
			// "ver" reads as 0 when absent, so the first versioned commit stores 1.
			p_AddPrim2("ver", p_GetItem3("ver", 0) + 1);
		}
		bb_app.g_SaveState(p_ToJSONString());
	}
}
