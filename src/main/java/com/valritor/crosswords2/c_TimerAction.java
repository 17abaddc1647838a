/*
 * Counts frame time in milliseconds and fires when the count reaches the delay.
 */
package com.valritor.crosswords2;

/**
 * Calls back each time its delay (ms) passes; a non-repeating timer then leaves its node.
 */
class c_TimerAction extends c_Action
{
	int m_delay = 0;
	int m_id = 0;
	boolean m_repeat = false;
	float m_elapsed = 0.0f;
	
	public final c_TimerAction m_TimerAction_new(int t_delay,int t_id,c_IActionCallback t_callback,boolean t_repeat)
	{
		m_delay = t_delay;
		m_id = t_id;
		m_callback = t_callback;
		m_repeat = t_repeat;
		return this;
	}
	
	public final void p_delay(int t_delay)
	{
		m_delay = t_delay;
	}
	
	public final void p_reset()
	{
		m_elapsed = 0.0f;
	}
	
	public final int p_getId()
	{
		return m_id;
	}
	
	public final void p_update(float t_dt)
	{
		// Seconds become milliseconds: 0.05 s adds 50.
		m_elapsed = m_elapsed + t_dt * 1000.0f;
		if(m_elapsed >= m_delay)
		{
			// Overshoot carries over: delay 100 and 120 elapsed leave 20, so repeats keep their
			// schedule. It fires at most once per update, so 250 fires once and leaves 150.
			m_elapsed = m_elapsed - m_delay;
			p_complete(!m_repeat);
		}
	}
}
