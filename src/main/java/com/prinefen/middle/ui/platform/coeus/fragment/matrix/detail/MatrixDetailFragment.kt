/*
 * Shows one matrix, found by the "matrixName" argument, as a grid with one cell per device entry
 * and as many columns as the matrix width. onCreateView registers with EventServer, loads the
 * model, binds the layout and builds the adapter, taking online flags from DefaultDevicePool.
 * Device events 300 and 301 arrive on a background thread, and refresh does the same work: both
 * re-read pool state into the list objects the adapter already holds, then redraw on the main
 * thread. onResume and refresh both start a UDP device scan.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinefen.middle.R
import com.prinefen.middle.core.DefaultDevicePool
import com.prinefen.middle.core.UdpServer
import com.prinefen.middle.core.event.DeviceMessageEvent
import com.prinefen.middle.core.event.EventServer
import com.prinefen.middle.databinding.FragmentMatrixDetailBinding
import com.prinefen.middle.databinding.ItemMatrixDetailBinding
import com.prinefen.middle.model.MatrixDeviceModel
import com.prinefen.middle.model.MatrixModel
import com.prinefen.middle.ui.reposity.MatrixRepository
import com.prinefen.middle.util.ToastUtils
import com.prinefen.middle.util.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MatrixDetailFragment : Fragment() {

   private val TAG = "MatrixDetailFragment"

    private val matrixRepository = MatrixRepository()
    private var matrixModel: MatrixModel? = null

    private lateinit var adapter: DetailAdapter

    private lateinit var viewModel: MatrixDetailViewModel

    private lateinit var mbinding: FragmentMatrixDetailBinding

    /**
     * Updates the MatrixDeviceModel objects in place, so a full notifyDataSetChanged is enough to
     * show new state. A device missing from the pool is marked offline but keeps any earlier
     * device reference.
     */
    private fun updateState() {

        matrixModel?.deviceList?.forEach {
            val device = DefaultDevicePool.get(it.deviceNo)
            if (device != null) {
                it.online = device.isOnline()
                it.device = device
            } else {
                it.online = false
            }
        }
        // This can run on an ASYNC event thread, so the adapter call is posted to the main
        // dispatcher.
        lifecycleScope.launch(Dispatchers.Main) {
            adapter.notifyDataSetChanged()
        }
    }

    fun initRVAdapter() {
        // Returns early when the repository found no model, leaving the header and grid unset.
        val model = matrixModel ?: return
        mbinding.matrixName.text = model.name
        mbinding.matrixType.text = model.type
        mbinding.matrixW.text = model.w.toString()
        mbinding.matrixH.text = model.h.toString()
        // Span count is the matrix width: with w = 4, eight devices lay out as two rows of four.
        val layoutManager = GridLayoutManager(context, model.w)
        mbinding.rcMatrix.layoutManager = layoutManager
        val list = model.deviceList
        list.forEach {
            val device = DefaultDevicePool.get(it.deviceNo)
            // Sets only the online flag here, while updateState also stores the device.
            it.online = device != null && device.isOnline()
        }
        // The adapter keeps this same list, so later in-place updates reach it.
        val ad = DetailAdapter(list)
        adapter = ad
        mbinding.rcMatrix.adapter = ad
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Paired with unregister in onDestroy.
        EventServer.register(this)
        val matrixName = arguments?.getString("matrixName")
        // The argument must be present, because !! throws when it is null.
        matrixModel = matrixRepository.getByName(requireContext(), matrixName!!)
        viewModel = ViewModelProvider(
            viewModelStore, defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        ).get(MatrixDetailViewModel::class.java)
        mbinding = FragmentMatrixDetailBinding.inflate(inflater, container, false)
        mbinding.viewModel = viewModel
        mbinding.controller = this
        mbinding.lifecycleOwner = this
        initRVAdapter()
        ViewUtils.scrollListen(mbinding.llMatrix, mbinding.hscroll, mbinding.rcMatrix)
        return mbinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventServer.unregister(this)
    }


    /**
     * ASYNC delivers the event on a background thread, separate from the poster's thread and the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onDeviceMessageEvent(event: DeviceMessageEvent) {
        when (event.eventType) {
            // Any other event type is ignored.
            300,
            301 -> updateState()
        }
    }

    override fun onResume() {
        super.onResume()
        UdpServer.scanDevice()
    }

    fun refresh(){
        UdpServer.scanDevice()
        // Shows the loading toast only while attached to an activity; updateState then reads the
        // pool as it is at call time.
        activity?.let { ToastUtils.loading(it) }
        updateState()
    }

    inner class DetailAdapter(var list: List<MatrixDeviceModel>) :
        RecyclerView.Adapter<DetailAdapter.ViewHolder>() {

        inner class ViewHolder(val itemMatrixDetailBinding: ItemMatrixDetailBinding) :
            RecyclerView.ViewHolder(itemMatrixDetailBinding.root)

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.itemMatrixDetailBinding.device = list[position]
            holder.itemMatrixDetailBinding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val vb = DataBindingUtil.inflate<ItemMatrixDetailBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_matrix_detail,
                parent,
                false
            )
            // The !! requires DataBindingUtil to return a binding for this layout.
            return ViewHolder(vb!!)
        }

        override fun getItemCount(): Int = list.size

    }

    companion object

}
