/*
 * Callback a list gets when an item moves from frompos to topos.
 */
package com.prinefen.middle.ui.adapter;

/**
 * 移动item变化的接口
 */

public interface IDragChange {
	public void onDragChange(int frompos, int topos);

}
