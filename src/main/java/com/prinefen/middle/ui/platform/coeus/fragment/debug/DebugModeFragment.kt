/*
 * Builds the debug screen's view from its binding and wires three buttons. Back pops the
 * navigation stack, copy puts the result text on the clipboard and confirms with a toast, and
 * clear empties the text. The binding lives only in this method, and the listeners keep it through
 * their closures.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.debug

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.prinefen.middle.R
import com.prinefen.middle.databinding.FragmentCoeusDebugmodeBinding
import com.prinefen.middle.util.ToastUtils

/**
 * The settings' debug mode destination (action_coeusSettingFragment_to_debugModeFragment), as far as
 * its binding tells: back, copy the result text, clear it. Nothing in the app tells what fills the
 * result, so it shows only what it holds.
 */
class DebugModeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCoeusDebugmodeBinding.inflate(inflater, container, false)
        binding.imBack.setOnClickListener { Navigation.findNavController(it).navigateUp() }
        binding.copy.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The string resource serves as the clip's label, and the text is copied as it stands,
            // even when empty.
            clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.debug_mode_result), binding.tvDebugResult.text))
            ToastUtils.showInfo(getString(R.string.debug_mode_copy_ok), requireActivity())
        }
        binding.clear.setOnClickListener { binding.tvDebugResult.text = "" }
        return binding.root
    }
}
