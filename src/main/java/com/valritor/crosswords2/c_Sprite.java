/*
 * Node sized to an image, or left at zero size by m_Sprite_new3.
 */
package com.valritor.crosswords2;

class c_Sprite extends c_Node2d
{
	public final c_Sprite m_Sprite_new(c_Image t_image)
	{
		super.m_Node2d_new();
		p_setSize(t_image.p_Width(), t_image.p_Height(), true, true);
		return this;
	}
	
	public final c_Sprite m_Sprite_new3()
	{
		super.m_Node2d_new();
		return this;
	}
}
