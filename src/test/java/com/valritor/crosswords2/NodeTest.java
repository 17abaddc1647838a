/*
 * Unit tests for slider touch handling, the shade's fade, node geometry and resizing, timer
 * actions and number wrapping. They drive the static touch state through bb_input, so each test
 * first releases any touch another test left held.
 */
package com.valritor.crosswords2;

import static org.junit.Assert.*;

import org.junit.Test;

public class NodeTest
{
	@Test
	public void sliderTapDragAndOneReportOnRelease()
	{
		c_Node2d t_body = new c_Node2d().m_Node2d_new();
		// The slider is 300 wide with a 40-wide knob, so the knob centre runs from 20 to 280, a
		// 260 span matching the body.
		t_body.p_setSize(260.0f, 14.0f, true, true);
		c_Node2d t_knob = new c_Node2d().m_Node2d_new();
		t_knob.p_setSize(40.0f, 40.0f, true, true);
		int[] t_reports = {0};
		c_Slider t_slider = new c_Slider().m_Slider_new(300.0f, 40.0f, t_body, t_knob, 1, t_s -> t_reports[0]++, 10.0f);
		// Top-left anchor with no parent makes the slider's local coordinates equal screen
		// coordinates.
		t_slider.p_setAnchorPoint(0.0f, 0.0f);
		t_slider.p_value2(2.0f);
		// A value of 2 is clamped to 1, which is x 280.
		assertEquals(280.0f, t_knob.p_x(), 0.001f);
		//Tap on the track jumps there
		bb_input.g_SetTouch(false, 0.0f, 0.0f);
		bb_input.g_SetTouch(true, 150.0f, 20.0f);
		assertTrue(t_slider.p_receiveInput());
		// (150 - 20) / 260 = 0.5.
		assertEquals(0.5f, t_slider.p_value(), 0.001f);
		bb_input.g_SetTouch(false, 150.0f, 20.0f);
		assertFalse(t_slider.p_receiveInput());
		//Drag is relative to the touch, then clamped
		bb_input.g_SetTouch(true, 160.0f, 20.0f);
		assertTrue(t_slider.p_receiveInput());
		bb_input.g_SetTouch(true, 186.0f, 0.0f);
		t_slider.p_receiveInput();
		// The touch moved 26 of 260, so 0.5 + 0.1; the touch's y may leave the slider during a
		// drag.
		assertEquals(0.6f, t_slider.p_value(), 0.001f);
		bb_input.g_SetTouch(true, 1000.0f, 20.0f);
		t_slider.p_receiveInput();
		bb_input.g_SetTouch(false, 1000.0f, 20.0f);
		t_slider.p_receiveInput();
		t_slider.p_receiveInput();
		assertEquals(1.0f, t_slider.p_value(), 0.001f);
		// Exactly one report across the whole test, though input is polled again after the
		// release.
		assertEquals(1, t_reports[0]);
	}
	
	@Test
	public void shadeFadesAndToggles()
	{
		c_Shade t_shade = new c_Shade().m_Shade_new(true);
		assertEquals(0.0f, t_shade.p_alpha(), 0.0f);
		t_shade.p_show(true);
		t_shade.p_update(0.125f);
		// 0.9 over 0.25 s, so half that time gives 0.45.
		assertEquals(0.45f, t_shade.p_alpha(), 0.001f);
		t_shade.p_update(0.125f);
		assertEquals(0.9f, t_shade.p_alpha(), 0.001f);
		//A show during the fade-out cancels the hide
		t_shade.p_show(false);
		t_shade.p_update(0.125f);
		t_shade.p_show(true);
		t_shade.p_update(0.25f);
		assertEquals(0.9f, t_shade.p_alpha(), 0.001f);
		assertTrue(t_shade.p_visible());
		t_shade.p_show(false);
		t_shade.p_update(0.25f);
		assertEquals(0.0f, t_shade.p_alpha(), 0.001f);
		assertFalse(t_shade.p_visible());
		//Without fade
		c_Shade t_plain = new c_Shade().m_Shade_new(false);
		t_plain.p_show(false);
		assertFalse(t_plain.p_visible());
		t_plain.p_show(true);
		assertTrue(t_plain.p_visible());
	}
	
	@Test
	public void anchorsBoundsNestingAndResize()
	{
		c_Node2d t_parent = new c_Node2d().m_Node2d_new();
		t_parent.p_setSize(200.0f, 100.0f, true, true);
		t_parent.p_setPosition(100.0f, 100.0f);
		// Centre anchor: 200 wide at x 100 spans 0 to 200; 100 high at y 100 spans 50 to 150.
		assertArrayEquals(new float[]{0.0f, 200.0f, 50.0f, 150.0f}, new float[]{t_parent.p_left(), t_parent.p_right(), t_parent.p_top(), t_parent.p_bottom()}, 0.0f);
		c_Node2d t_child = new c_Node2d().m_Node2d_new();
		t_child.p_setSize(50.0f, 50.0f, true, true);
		t_child.p_setAnchorPoint(0.0f, 0.0f);
		t_child.p_setPosition(10.0f, 20.0f);
		t_parent.p_addChild(t_child);
		c_Point t_local = t_child.p_toLocal(15.0f, 75.0f);
		// Child left 10 and top 20 in the parent, parent left 0 and top 50: 15 - 10 - 0 = 5, 75 -
		// 20 - 50 = 5.
		assertArrayEquals(new float[]{5.0f, 5.0f}, new float[]{t_local.m_x, t_local.m_y}, 0.0f);
		assertTrue(t_child.p_containsPoint(60.0f, 120.0f));
		// Local x 51 lies past the width of 50; edges count as inside, and a padding of 1 takes it
		// in.
		assertFalse(t_child.p_containsPoint(61.0f, 70.0f));
		assertTrue(t_child.p_containsPoint2(61.0f, 70.0f, 1.0f, 0.0f));
		//Children scale with the parent
		t_parent.p_setSize(400.0f, 200.0f, true, true);
		t_parent.p_setSize(300.0f, 200.0f, false, false);
		// Doubling scales the child by 2 to (20, 40) and 100 wide; the second resize leaves
		// children alone.
		assertArrayEquals(new float[]{20.0f, 40.0f, 100.0f}, new float[]{t_child.p_x(), t_child.p_y(), t_child.p_width()}, 0.0f);
	}
	
	@Test
	public void repeatingTimerAgainstOneShot()
	{
		c_Node2d t_node = new c_Node2d().m_Node2d_new();
		int[] t_fired = {0, 0};
		c_TimerAction t_repeat = new c_TimerAction().m_TimerAction_new(100, 0, (t_a, t_n) -> t_fired[0]++, true);
		c_TimerAction t_once = new c_TimerAction().m_TimerAction_new(100, 1, (t_a, t_n) -> t_fired[1]++, false);
		t_node.p_addAction(t_repeat);
		t_node.p_addAction(t_once);
		// 50 ms of a 100 ms delay: nothing fires.
		t_node.p_update(0.05f);
		assertArrayEquals(new int[]{0, 0}, t_fired);
		for(int t_i = 0;t_i < 6;t_i = t_i + 1)
		{
			t_node.p_update(0.05f);
		}
		// 350 ms in all: the repeating timer fires at 100, 200 and 300, the one-shot once and then
		// leaves the node.
		assertArrayEquals(new int[]{3, 1}, t_fired);
		assertTrue(t_node.p_hasAction(t_repeat));
		assertFalse(t_node.p_hasAction(t_once));
	}
	
	@Test
	public void wrapNumber()
	{
		assertEquals(0, bb_utilities.g_wrapNumber(3, 0, 2));
		// (-1 % 3 + 3) % 3 = 2, so -1 wraps to the top.
		assertEquals(2, bb_utilities.g_wrapNumber(-1, 0, 2));
		assertEquals(0, bb_utilities.g_wrapNumber(5, 0, -1));
	}
}
