/*
 * Caches images under folder plus name, loading each path only once; the two strings are joined as
 * they are, so a folder needs its own trailing separator.
 */
package com.valritor.crosswords2;

import java.util.HashMap;

class c_ImagePool
{
	HashMap<String,c_Image> m_images = new HashMap<String,c_Image>();
	
	public final c_ImagePool m_ImagePool_new()
	{
		return this;
	}
	
	public final c_Image p_getCached(String t_name,String t_folder,int t_frames,int t_flags)
	{
		String t_path = t_folder + t_name;
		c_Image t_image = m_images.get(t_path);
		if(t_image == null)
		{
			t_image = bb_graphics.g_LoadImage(t_path, t_frames, t_flags);
			m_images.put(t_path, t_image);
		}
		return t_image;
	}
}
