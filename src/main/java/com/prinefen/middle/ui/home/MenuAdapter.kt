/*
 * Shows menu entries in a RecyclerView, one data-bound item_home_menu row per MenuModel. Each
 * row's binding receives the same HomeFragment as its controller, so taps in a row can reach the
 * fragment's handlers such as onMenuClick.
 */
package com.prinefen.middle.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinefen.middle.R
import com.prinefen.middle.databinding.ItemHomeMenuBinding
import com.prinefen.middle.model.MenuModel

internal class MenuAdapter(
    var menuList: List<MenuModel>,
    val controller: HomeFragment
) : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

    internal class ViewHolder(val binding: ItemHomeMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun getItemCount(): Int = menuList.size;

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // executePendingBindings applies the new model at once, so a recycled row never shows the
        // previous entry's data during layout.
        holder.binding.menu = menuList[position];
        holder.binding.executePendingBindings();
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemHomeMenuBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_home_menu, parent, false
        );

        // Set once per created holder, because the controller is the same fragment for every
        // position.
        binding.controller = controller;

        return ViewHolder(binding);
    }
}
