/*
 * Mutable pair of coordinates that p_toLocal returns.
 */
package com.valritor.crosswords2;

class c_Point
{
	float m_x = 0.0f;
	float m_y = 0.0f;
}
