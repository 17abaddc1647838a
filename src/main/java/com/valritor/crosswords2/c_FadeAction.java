package com.valritor.crosswords2;

/**
 * Fades a node and its children from the alpha they have when it starts to a target alpha.
 */
class c_FadeAction extends c_Action
{
	float m_alpha = 0.0f;
	float m_duration = 0.0f;
	float m_startAlpha = 0.0f;
	float m_elapsed = 0.0f;
	
	public final c_FadeAction m_FadeAction_new(float t_alpha,float t_duration,c_IActionCallback t_callback)
	{
		m_alpha = t_alpha;
		m_duration = t_duration;
		m_callback = t_callback;
		return this;
	}
	
	public final void p_start(c_Node2d t_node)
	{
		super.p_start(t_node);
		m_startAlpha = t_node.p_alpha();
		m_elapsed = 0.0f;
	}
	
	public final void p_update(float t_dt)
	{
		m_elapsed = m_elapsed + t_dt;
		float t_progress = bb_math.g_Min2(m_elapsed / m_duration, 1.0f);
		m_node.p_setAlpha(m_startAlpha + (m_alpha - m_startAlpha) * t_progress, true);
		if(t_progress >= 1.0f)
		{
			p_complete(true);
		}
	}
}
