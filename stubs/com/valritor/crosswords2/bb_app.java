package com.valritor.crosswords2;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for mojo's app module: a screen whose height is set here, and the saved state kept in
 * a file in the working directory.
 */
class bb_app
{
	static int g_deviceHeight = 800;
	static Path g_stateFile = Path.of("state.json");
	
	public static int g_DeviceHeight()
	{
		return g_deviceHeight;
	}
	
	public static String g_LoadState()
	{
		try
		{
			return Files.readString(g_stateFile);
		}
		catch(IOException t_e)
		{
			return "";
		}
	}
	
	public static void g_SaveState(String t_state)
	{
		try
		{
			Files.writeString(g_stateFile, t_state);
		}
		catch(IOException t_e)
		{
			throw new UncheckedIOException(t_e);
		}
	}
}
