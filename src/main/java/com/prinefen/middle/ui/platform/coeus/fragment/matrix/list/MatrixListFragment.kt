/*
 * Shows the stored matrix models in a RecyclerView and lets the user check rows for deletion or
 * open a row's detail or console screen. The list is read from MatrixRepository on an IO coroutine
 * and handed to the adapter on the main thread, both when the view is created and on every resume.
 * Each row's checked flag lives on its MatrixModel, so the fragment and the adapter change the
 * same objects. Checkbox changes in a row come back through AdapterListener, and the fragment then
 * recomputes viewModel.checkBoxState. Deletion takes the checked models from the adapter, asks for
 * confirmation, removes them from the adapter's list in place, saves what remains and reloads.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.list

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.prinefen.middle.R
import com.prinefen.middle.databinding.FragmentMatrixListBinding
import com.prinefen.middle.databinding.ItemMatrixListBinding
import com.prinefen.middle.model.MatrixModel
import com.prinefen.middle.ui.reposity.MatrixRepository
import com.prinefen.middle.util.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MatrixListFragment : Hilt_MatrixListFragment(), com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.AdapterListener {
    private val TAG = "MatrixListFragment"

    private lateinit var mBinding: FragmentMatrixListBinding
    private lateinit var viewModel: MatrixListViewModel
    private val matrixRepository = MatrixRepository()

    lateinit var adapter: MatrixListRecyclerViewAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = MatrixListViewModel()
        mBinding = FragmentMatrixListBinding.inflate(inflater, container, false)
        mBinding.controller = this
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = this
        // Empty placeholder, so the lateinit adapter is set before the async load finishes and
        // early calls such as edit() do not throw.
        adapter = MatrixListRecyclerViewAdapter(emptyList(), false, this)
        initRecycleList()
        return mBinding.root
    }

    private fun initRecycleList() {
        // Reads storage off the main thread, then swaps in a new adapter on Main, because
        // RecyclerView and binding access must happen there.
        lifecycleScope.launch(Dispatchers.IO) {
            val storedMatrixList = getMatrixList()
            withContext(Dispatchers.Main) {
                val rvMartixList = mBinding.rvMartixList
                adapter = MatrixListRecyclerViewAdapter(
                    storedMatrixList, false, this@MatrixListFragment
                )
                rvMartixList.adapter = adapter
            }
        }
    }

    private fun refreshMatrixList() {
        lifecycleScope.launch(Dispatchers.IO) {
            val storedMatrixList = getMatrixList()
            // Feeds viewModel.hasMatrixList, which is false when storage returns no models.
            val hasMatrixList = storedMatrixList.size > 0
            withContext(Dispatchers.Main) {
                viewModel.hasMatrixList.postValue(hasMatrixList)
                // The list assigned here is the ArrayList from getMatrixList, and removeModel
                // depends on that type.
                adapter.matrixList = storedMatrixList
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun saveMatrixList(matrixList: List<MatrixModel>) {
        // When the fragment is detached and context is null, nothing is saved.
        context?.let { matrixRepository.save(it, matrixList) }
    }

    /**
     * When detached, returns an empty ArrayList, so callers see "no matrices" instead of null.
     */
    fun getMatrixList(): ArrayList<MatrixModel> =
        context?.let { matrixRepository.list(it) } ?: arrayListOf()

    /**
     * Sets checkBoxState to true if any model is checked, stopping at the first hit. For example,
     * with three models and only the second checked, the loop ends on the second and the result is
     * true. It assigns value directly, so it must run on the main thread.
     */
    private fun updateCheckedState(): Unit {
        var checked = false
        for (perMatrix in adapter.matrixList) {
            if (perMatrix.checked) {
                checked = true
                break
            }
        }
        viewModel.checkBoxState.value = checked
    }

    fun edit() {
        // The !! requires editState to hold a value before this runs. Each call flips it, for
        // example false to true, and every row is rebound with the new state.
        viewModel.editState.value = !viewModel.editState.value!!
        adapter.edit(viewModel.editState.value!!)
        updateCheckedState()
    }

    fun checkedAll(view: View) {
        // Copies the header checkbox state onto every model, then redraws all rows.
        val checked = (view as CheckBox).isChecked
        adapter.matrixList.forEach { it.checked = checked }
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from storage each time the fragment resumes, including returns from the screens
        // it opens.
        refreshMatrixList()
    }

    /**
     * Holds the current model list, the edit flag bound into every row, and the listener told
     * about check changes.
     */
    inner class MatrixListRecyclerViewAdapter(
        var matrixList: List<MatrixModel>,
        var mEditState: Boolean,
        var listener: AdapterListener
    ) :
        RecyclerView.Adapter<com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment.MatrixListRecyclerViewAdapter.ViewHolder>() {

        inner class ViewHolder(val itemMatrixListBinding: ItemMatrixListBinding) :
            RecyclerView.ViewHolder(itemMatrixListBinding.root)

        override fun getItemCount(): Int = matrixList.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment.MatrixListRecyclerViewAdapter.ViewHolder {
            val binding: ItemMatrixListBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_matrix_list, parent, false
            )
            // The row binding's controller is this adapter, so the row layout reaches the
            // navigation and checkbox methods below.
            binding.controller = this
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.apply {
                itemMatrixListBinding.editState = mEditState
                itemMatrixListBinding.matrixModel = matrixList[position]
            }.apply {
                // Applies the new edit state and model right away, so a recycled row does not keep
                // the previous model's values until the next frame.
                itemMatrixListBinding.executePendingBindings()
            }
        }

        fun edit(state: Boolean) {
            mEditState = state
            notifyDataSetChanged()
        }

        fun navToMatrixDetail(view: View, matrixModel: MatrixModel) {
            // Looks up the NavController from the clicked row view and passes the model's name
            // with 0 to the detail destination.
            val controller = Navigation.findNavController(view)
            controller.navigate(
                MatrixListFragmentDirections.actionMatrixListFragmentToMatrixDetailFragment(
                    matrixModel.name,
                    0
                )
            )
        }

        fun navToMatrixConsole(view: View, matrixModel: MatrixModel) {
            val controller = Navigation.findNavController(view)
            controller.navigate(
                MatrixListFragmentDirections.actionMatrixListFragmentToMatrixConsoleFragment(
                    matrixModel.name,
                    0
                )
            )
        }

        fun getCheckedList(): List<MatrixModel> {
            // Builds a new list, so removing items from matrixList later does not change the
            // returned list.
            val checkedList = ArrayList<MatrixModel>()
            matrixList.forEach { model -> if (model.checked) checkedList.add(model) }
            return checkedList.toList()
        }

        fun onCheckedChanged(view: View, matrixModel: MatrixModel) {
            // Writes the checkbox state into the shared model first, so the listener's recount
            // sees the new value.
            matrixModel.let { it.checked = (view as CheckBox).isChecked }
            listener.onCheckedChanged()
        }

        fun removeModel(list: List<MatrixModel>): List<MatrixModel> {
            (matrixList as ArrayList<MatrixModel>).removeAll(list)
            return matrixList
        }

    }

    fun delete() {
        val checkedList = adapter.getCheckedList()
        // If nothing is checked, shows a hint toast and opens no dialog.
        if (checkedList.isEmpty()) {
            val tip = resources.getString(R.string.matrix_list_choose_nothing)
            activity?.let {
                ToastUtils.showInfo(tip, it, 2000)
            }
        } else {
            val checkedMatrixName =
                if (checkedList.size == 1) checkedList[0].name else "${checkedList.size} ${context?.resources?.getString(R.string.matrix_list_delete_count)}"
            context?.let { context ->
                // confirmation dialog: centered message, confirm deletes the checked items
                MaterialDialog(context).run {
                    title(R.string.matrix_list_delete)
                    message(null, checkedMatrixName.toString()) {
                        messageTextView.gravity = Gravity.CENTER
                    }
                    positiveButton(
                        R.string.confirm, null
                    ) {
                        // Removes the checked models from the adapter's list and saves the rest.
                        // Since every checked model is gone, updateCheckedState then yields false,
                        // and the reload re-syncs the list with storage.
                        saveMatrixList(adapter.removeModel(checkedList))
                        adapter.notifyDataSetChanged()
                        val tip = resources.getString(R.string.delete_success)
                        activity?.let { ToastUtils.showInfo(tip, it, 2000) }
                        updateCheckedState()
                        refreshMatrixList()
                        dismiss()
                    }
                    negativeButton(R.string.dialog_cancel) {
                        dismiss()
                    }
                    // The dialog can only be closed with its two buttons.
                    cancelable(false)
                    show()
                }
            }
        }
    }

    fun navToAddMatrix() {
        NavHostFragment.findNavController(this)
            .navigate(ActionOnlyNavDirections(R.id.action_matrixListFragment_to_matrixAddActivity))
    }

    fun navToOfflineCut() {
        NavHostFragment.findNavController(this)
            .navigate(ActionOnlyNavDirections(R.id.action_matrixListFragment_to_offlineCutFragment))
    }

    fun navToConsole() {
        // Opens the console with a null name, unlike the per-row console navigation, which passes
        // the model's name.
        NavHostFragment.findNavController(this)
            .navigate(
                MatrixListFragmentDirections.actionMatrixListFragmentToMatrixConsoleFragment(
                    null,
                    0
                )
            )
    }

    override fun onCheckedChanged() {
        // Called from the adapter after a row's checked flag changes.
        updateCheckedState()
    }

    companion object
}
