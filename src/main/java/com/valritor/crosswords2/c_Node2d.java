package com.valritor.crosswords2;

import java.util.ArrayList;

/**
 * Scene graph node. Its position is in the parent's space, whose origin is the parent's top-left,
 * and its anchor point (0.5, 0.5 by default) is the part of it that sits on that position.
 */
class c_Node2d
{
	float m_x = 0.0f;
	float m_y = 0.0f;
	float m_width = 0.0f;
	float m_height = 0.0f;
	float m_anchorX = 0.5f;
	float m_anchorY = 0.5f;
	int[] m_color = {255, 255, 255};
	float m_alpha = 1.0f;
	boolean m_visible = true;
	c_Node2d m_parent = null;
	ArrayList<c_Node2d> m_children = new ArrayList<c_Node2d>();
	ArrayList<c_Action> m_actions = new ArrayList<c_Action>();
	
	public final c_Node2d m_Node2d_new()
	{
		return this;
	}
	
	public final void p_setPosition(float t_x,float t_y)
	{
		m_x = t_x;
		m_y = t_y;
	}
	
	public final float p_x()
	{
		return m_x;
	}
	
	public final float p_y()
	{
		return m_y;
	}
	
	public void p_setSize(float t_width,float t_height,boolean t_resizeChildren,boolean t_resizeRelative)
	{
		// Children's positions and sizes scale with this node, unless it had no size to scale from.
		if(t_resizeChildren && m_width > 0.0f && m_height > 0.0f)
		{
			float t_scaleX = t_width / m_width;
			float t_scaleY = t_height / m_height;
			for(c_Node2d t_child : m_children)
			{
				t_child.p_setPosition(t_child.m_x * t_scaleX, t_child.m_y * t_scaleY);
				t_child.p_setSize(t_child.m_width * t_scaleX, t_child.m_height * t_scaleY, true, true);
			}
		}
		m_width = t_width;
		m_height = t_height;
	}
	
	public final void p_resizeBy2(float t_scale,boolean t_resizeChildren,boolean t_resizeRelative)
	{
		p_setSize(m_width * t_scale, m_height * t_scale, t_resizeChildren, t_resizeRelative);
	}
	
	public final float p_width()
	{
		return m_width;
	}
	
	public final float p_height()
	{
		return m_height;
	}
	
	public final float p_left()
	{
		return m_x - m_width * m_anchorX;
	}
	
	public final float p_right()
	{
		return p_left() + m_width;
	}
	
	public final float p_top()
	{
		return m_y - m_height * m_anchorY;
	}
	
	public final float p_bottom()
	{
		return p_top() + m_height;
	}
	
	public final void p_setAnchorPoint(float t_x,float t_y)
	{
		m_anchorX = t_x;
		m_anchorY = t_y;
	}
	
	public final void p_addChild(c_Node2d t_child)
	{
		t_child.m_parent = this;
		m_children.add(t_child);
	}
	
	public final void p_removeChild(c_Node2d t_child)
	{
		m_children.remove(t_child);
		t_child.m_parent = null;
	}
	
	/**
	 * A screen point measured from this node's top-left.
	 */
	public final c_Point p_toLocal(float t_x,float t_y)
	{
		c_Point t_point = new c_Point();
		t_point.m_x = t_x;
		t_point.m_y = t_y;
		for(c_Node2d t_node = this;t_node != null;t_node = t_node.m_parent)
		{
			t_point.m_x = t_point.m_x - t_node.p_left();
			t_point.m_y = t_point.m_y - t_node.p_top();
		}
		return t_point;
	}
	
	public final boolean p_containsPoint(float t_x,float t_y)
	{
		return p_containsPoint2(t_x, t_y, 0.0f, 0.0f);
	}
	
	public final boolean p_containsPoint2(float t_x,float t_y,float t_padX,float t_padY)
	{
		c_Point t_point = p_toLocal(t_x, t_y);
		return t_point.m_x >= -t_padX && t_point.m_x <= m_width + t_padX && t_point.m_y >= -t_padY && t_point.m_y <= m_height + t_padY;
	}
	
	/**
	 * RGB; an empty array keeps the current colour.
	 */
	public final void p_setColor2(int[] t_color)
	{
		if(t_color.length > 0)
		{
			m_color = t_color;
		}
	}
	
	public final void p_setAlpha(float t_alpha,boolean t_children)
	{
		m_alpha = t_alpha;
		if(t_children)
		{
			for(c_Node2d t_child : m_children)
			{
				t_child.p_setAlpha(t_alpha, true);
			}
		}
	}
	
	public final float p_alpha()
	{
		return m_alpha;
	}
	
	public final void p_visible2(boolean t_visible)
	{
		m_visible = t_visible;
	}
	
	public final boolean p_visible()
	{
		return m_visible;
	}
	
	public final void p_addAction(c_Action t_action)
	{
		t_action.p_start(this);
		m_actions.add(t_action);
	}
	
	public final void p_removeAction(c_Action t_action)
	{
		m_actions.remove(t_action);
	}
	
	public final void p_removeAllActions()
	{
		m_actions.clear();
	}
	
	public final boolean p_hasAction(c_Action t_action)
	{
		return m_actions.contains(t_action);
	}
	
	/**
	 * Steps this node's actions, then its children's. Works on copies, so an action's callback
	 * may add or remove actions and children.
	 */
	public final void p_update(float t_dt)
	{
		for(c_Action t_action : new ArrayList<c_Action>(m_actions))
		{
			if(m_actions.contains(t_action))
			{
				t_action.p_update(t_dt);
			}
		}
		for(c_Node2d t_child : new ArrayList<c_Node2d>(m_children))
		{
			t_child.p_update(t_dt);
		}
	}
}
