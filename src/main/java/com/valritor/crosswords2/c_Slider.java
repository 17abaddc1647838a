/*
 * A horizontal slider whose 0..1 value maps linearly onto the knob's x between m_knobMinPos and
 * m_knobMaxPos. On a new touch, p_receiveInput either starts a drag on the knob or jumps to the
 * tapped point on the track, and a held touch moves the dragged knob. On the first call after the
 * drag stops, it clears the drag flag and notifies the callback. The owner must call
 * p_receiveInput every frame for that end-of-drag to be seen.
 */
package com.valritor.crosswords2;

class c_Slider extends c_Node2d implements c_IUserInputReceiver
{
	c_ISliderCallback m_callback = null;
	float m_touchPadding = 0.0f;
	c_Node2d m_knob = null;
	float m_knobMinPos = 0.0f;
	float m_knobMaxPos = 0.0f;
	float m__value = 0.0f;
	public final void p_value2(float t_v)
	{
		//Clamp value and update knob position
		m__value = bb_math.g_Clamp2(t_v, 0.0f, 1.0f);
		// Example: with min 20, max 280 and value 0.5, the knob centre moves to x=150, vertically
		// centred.
		m_knob.p_setPosition(m_knobMinPos + (m_knobMaxPos - m_knobMinPos) * m__value, p_height() * 0.5f);
	}
	public final float p_value(){
		return this.m__value;
	}
	
	
	boolean m_isDragging = false;
	float m_touchX = 0.0f;
	float m_touchY = 0.0f;
	float m_knobX = 0.0f;
	float m_knobY = 0.0f;
	
	public final c_Slider m_Slider_new(float t_width,float t_height,c_Node2d t_body,c_Node2d t_knob,int t_anchorMode,c_ISliderCallback t_callback,float t_touchPadding)
	{
		super.m_Node2d_new();
		//Assign callback
		m_callback = t_callback;
		m_touchPadding = t_touchPadding;
		//Setup container size
		p_setSize(t_width, t_height, true, true);
		//Store knob
		m_knob = t_knob;
		//Add components
		t_body.p_setPosition(t_width * 0.5f, t_height * 0.5f);
		p_addChild(t_body);
		p_addChild(t_knob);
		//Knob limits
		float t_inset = 0.0f;
		// Mode 0 insets the limits by half the knob width so the knob stays inside the body; any
		// other mode lets the knob centre reach the body edges.
		if(t_anchorMode == 0)
		{
			t_inset = t_knob.p_width() * 0.5f;
		}
		m_knobMinPos = t_body.p_left() + t_inset;
		m_knobMaxPos = t_body.p_right() - t_inset;
		//Update knob
		p_value2(0.0f);
		return this;
	}
	
	public final c_Slider m_Slider_new2()
	{
		super.m_Node2d_new();
		return this;
	}
	
	public final boolean p_receiveInput()
	{
		//Slider action
		if(bb_input.g_TouchHit(0) != 0)
		{
			//Hit knob?
			if(m_knob.p_containsPoint2(bb_input.g_TouchX(0), bb_input.g_TouchY(0), m_touchPadding, m_touchPadding))
			{
				//Start drag
				m_isDragging = true;
				m_touchX = bb_input.g_TouchX(0);
				m_touchY = bb_input.g_TouchY(0);
				// Storing the start touch and knob position lets the drag move by the finger's
				// offset, so the knob does not jump to the finger.
				m_knobX = m_knob.p_x();
				m_knobY = m_knob.p_y();
				return true;
			}
			else
			{
				//Didn't hit knob
				c_Point t_pos = p_toLocal(bb_input.g_TouchX(0), bb_input.g_TouchY(0));
				//Hit slider?
				if(t_pos.m_x >= m_knobMinPos && t_pos.m_x <= m_knobMaxPos && t_pos.m_y >= 0.0f && t_pos.m_y <= p_height())
				{
					//Calculate new value based on touch position
					p_value2((t_pos.m_x - m_knobMinPos) / (m_knobMaxPos - m_knobMinPos));
					return true;
				}
			}
		}
		else
		{
			if(bb_input.g_TouchDown(0) != 0)
			{
				//Drag knob
				if(m_isDragging == true)
				{
					// Example: knob at 100 and the finger moved +50, so 150 is clamped to the
					// limits and normalised; with min 20 and max 280 that gives 0.5.
					float t_value = (bb_math.g_Clamp2(m_knobX + bb_input.g_TouchX(0) - m_touchX, m_knobMinPos, m_knobMaxPos) - m_knobMinPos) / (m_knobMaxPos - m_knobMinPos);
					p_value2(t_value);
					return true;
				}
			}
		}
		// Reached on the first call without a held drag, so the callback fires once per drag; a
		// tap on the track sets the value without it.
		if(m_isDragging == true)
		{
			m_isDragging = false;
			m_callback.p_onSliderValueFinalized(this);
		}
		return false;
	}
}
