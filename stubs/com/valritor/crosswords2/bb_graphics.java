package com.valritor.crosswords2;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;

/**
 * Stand-in for mojo's graphics module: LoadImage reads a PNG's size with javax.imageio.
 */
class bb_graphics
{
	/**
	 * Relative paths are under data/, absolute ones as given; null when there is no such image.
	 */
	public static c_Image g_LoadImage(String t_path,int t_frames,int t_flags)
	{
		File t_file = new File(t_path);
		if(!t_file.isAbsolute())
		{
			t_file = new File("data", t_path);
		}
		try
		{
			BufferedImage t_data = ImageIO.read(t_file);
			if(t_data == null)
			{
				return null;
			}
			c_Image t_image = new c_Image();
			t_image.m_width = t_data.getWidth();
			t_image.m_height = t_data.getHeight();
			return t_image;
		}
		catch(IOException t_e)
		{
			return null;
		}
	}
}
