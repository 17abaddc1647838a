/*
 * Called by p_complete, after any removal from the node.
 */
package com.valritor.crosswords2;

interface c_IActionCallback
{
	void p_onActionComplete(c_Action t_action,c_Node2d t_node);
}
