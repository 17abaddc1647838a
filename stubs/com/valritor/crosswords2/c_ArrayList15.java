package com.valritor.crosswords2;

/**
 * Stand-in for Monkey's generic list as translated for sprites; hands on to java.util.ArrayList.
 */
class c_ArrayList15 extends java.util.ArrayList<c_Sprite>
{
	public final c_ArrayList15 m_ArrayList_new()
	{
		return this;
	}
	
	public final int p_Size()
	{
		return size();
	}
	
	public final c_Sprite p_Get2(int t_index)
	{
		return get(t_index);
	}
	
	public final void p_Clear()
	{
		clear();
	}
	
	public final boolean p_Add13(c_Sprite t_sprite)
	{
		return add(t_sprite);
	}
}
