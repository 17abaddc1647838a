/*
 * A black sprite used as a backdrop, shown and hidden either at once or with a 0.25 fade to 0.9
 * alpha and back. On a fade-out the node stays visible until the fade completes and
 * p_onActionComplete hides it.
 */
package com.valritor.crosswords2;

class c_Shade extends c_Sprite implements c_IActionCallback
{
	boolean m_withFade = false;
	
	public final c_Shade m_Shade_new(boolean t_withFade)
	{
		super.m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_black_16.png", "", 1, c_Image.m_DefaultFlags));
		m_withFade = t_withFade;
		if(t_withFade)
		{
			p_setAlpha(0.0f, true);
		}
		return this;
	}
	
	public final c_Shade m_Shade_new2()
	{
		super.m_Sprite_new3();
		return this;
	}
	
	public final void p_show(boolean t_visible)
	{
		// Dropping pending actions first keeps an earlier fade-out from hiding the shade right
		// after it is shown again.
		p_removeAllActions();
		if(t_visible == true)
		{
			p_visible2(true);
			if(m_withFade)
			{
				p_addAction(new c_FadeAction().m_FadeAction_new(0.9f, 0.25f, null));
			}
		}
		else
		{
			if(m_withFade)
			{
				p_addAction(new c_FadeAction().m_FadeAction_new(0.0f, 0.25f, this));
			}
			else
			{
				p_visible2(false);
			}
		}
	}
	
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node)
	{
		p_visible2(false);
	}
}
