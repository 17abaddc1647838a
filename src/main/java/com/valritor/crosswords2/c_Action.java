/*
 * Base for timed node behaviour: p_addAction starts it, the node's update steps it, and p_complete
 * may detach it before calling back.
 */
package com.valritor.crosswords2;

abstract class c_Action
{
	c_Node2d m_node = null;
	c_IActionCallback m_callback = null;
	
	public void p_start(c_Node2d t_node)
	{
		m_node = t_node;
	}
	
	public abstract void p_update(float t_dt);
	
	public final void p_complete(boolean t_leave)
	{
		if(t_leave)
		{
			m_node.p_removeAction(this);
		}
		if(m_callback != null)
		{
			m_callback.p_onActionComplete(this, m_node);
		}
	}
}
