/*
 * Builds play-list rows by data binding and turns row actions into OperateListener calls. getView
 * reuses the binding stored in a row's tag, sets this adapter as the layout's handler and shows
 * the play state. The handler methods update the model and forward the change. Edit mode hides the
 * playing highlight and blocks song changes.
 */
package com.prinefen.middle.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.cunoraz.gifview.library.GifView;
import com.prinefen.middle.R;
import com.prinefen.middle.databinding.ItemPlayerListBinding;
import com.prinefen.middle.model.PlayListModel;
import com.prinefen.middle.ui.base.CommonAdapter;
import com.prinefen.middle.ui.base.ViewHolder;
import com.prinefen.middle.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放列表的适配器
 */
public class PlayerListAdapter extends CommonAdapter<PlayListModel> implements IDragChange {

    public interface OperateListener {
        void onChangeSong(PlayListModel ite);

        void onDragChange(int sizeCount, int fromPosition, int toPosition);

        void onTogglePlayList(List<PlayListModel> items);

        void onEditName(PlayListModel item);

        void onSetPlayCount(int sort, int count);

        void onPausePlaySong(PlayListModel playingItem);
    }

    private OperateListener operateListener;

    /**
     * Read by getView and onItemClick; change it through setEditMode so that rows redraw.
     */
    private boolean mEditMode;


    public PlayerListAdapter(FragmentActivity context, List<PlayListModel> datas,
                             int layoutId, OperateListener listener) {
        super(context, datas, layoutId);
        mContext = context;
        operateListener = listener;

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void convert(ViewHolder holder, PlayListModel item, int position) {
    }


    public void onChecked(PlayListModel item, boolean checked) {
        // Only marks the model; no redraw is requested.
        item.setChecked(checked);
    }

    @Override
    public void onDragChange(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) {
            // 当起始位置和目标位置相同的时候 不触发该方法
            return;
        }
        // Sends the list size as well; operateListener must not be null here, as this call has no
        // null check.
        operateListener.onDragChange(mDatas.size(), fromPosition, toPosition);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemPlayerListBinding binding = null;
        //判断初始化
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.item_player_list, parent, false);
            View view = binding.getRoot();
            // The binding is kept in the row's tag, so a recycled convertView reuses it instead of
            // inflating again.
            view.setTag(binding);
        } else {
            View view = convertView;
            binding = (ItemPlayerListBinding) view.getTag();
        }

        binding.setHandler(this);
        //如果列表为空则直接返回
        if (Util.isEmpty(getmDatas())) {
            // An empty list returns the row without binding an item or starting the animation.
            return binding.getRoot();
        }

        final PlayListModel item = getPlayerItem(position);
        // 设置标签
        binding.setPlayItem(item);
        //设置是否是编辑模式
        binding.setMEditMode(mEditMode);

        binding.ivPlaying.setGifResource(R.drawable.playing);
        //当前列表项缓存中的播放状态和当前的播放状态来设置播放状态标识
        if (item.isPlayed()) { //正在播放
            GifView ivPlaying = binding.ivPlaying;
            // 播放动画
            ivPlaying.play();
        } else { //暂停歌曲
            GifView ivPlaying = binding.ivPlaying;
            // 停止
            ivPlaying.pause();
        }

        //设置正在播放的背景
        if (item.getSort() == item.getCurrentPlayIndex()) {
            // The current item is highlighted with #003333 only outside edit mode; every other
            // row, and the current one in edit mode, is transparent.
            binding.lvPlayerItem.setBackgroundColor(mEditMode ? Color.parseColor("#00000000") : Color.parseColor("#003333"));
        } else {
            binding.lvPlayerItem.setBackgroundColor(Color.parseColor("#00000000"));
        }

        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * 编辑歌单名称
     *
     * @param item
     */
    public void editName(PlayListModel item) {

        if (operateListener != null) {
            operateListener.onEditName(item);
        }
    }

    /**
     * 播放按钮点击事件 仅当该项为当前播放项时 请求播放
     */
    public void onPlayClick(final PlayListModel item) {
        // Ignored unless the item is the current one and a listener exists; this sets doPlay to
        // true before the shared onPausePlaySong call, and onPauseClick sets it to false.
        if((item.getCurrentPlayIndex() == item.getSort()) && operateListener != null) {
            item.setDoPlay(true);
            operateListener.onPausePlaySong(item);
        }
    }

    public void onPauseClick(final PlayListModel item) {
        if((item.getCurrentPlayIndex() == item.getSort()) && operateListener != null) {
            item.setDoPlay(false);
            operateListener.onPausePlaySong(item);
        }
    }

    /**
     * 设置播放次数
     *
     * @param item
     * @param inc  加或减的步数
     */
    public void setPlayCount(PlayListModel item, int inc) {
        // The count must stay above zero: count 1 with inc -1 gives 0 and is dropped, while count
        // 3 with inc 1 stores 4 and sends the sort and 4.
        int countTmp = item.getCount() + inc;
        if (countTmp > 0) {
            item.setCount(countTmp);
            if(operateListener != null){
                operateListener.onSetPlayCount(item.getSort(), countTmp);
            }
        }
    }


    /**
     * 列表项点击选择切换事件
     *
     * @param item
     */
    public void onItemClick(PlayListModel item) {

        //切换播放歌曲
        if (!Util.isFastClick() && !mEditMode) {
            if (operateListener != null) {
                operateListener.onChangeSong(item);
            }
        }

    }

    /**
     * 切换列表的缓存状态
     */
    public void togglePlayList(final PlayListModel item) {
        final List<PlayListModel> items = new ArrayList<>();
        // Status 1 becomes 0 and any other value becomes 1, so 0 and 2 both give 1; the single
        // item goes into a new list.
        final int toggle = item.getStatus() == 1 ? 0 : 1;
        //更新列表菜单项状态
        item.setStatus(toggle);
        items.add(item);
        if (operateListener != null) {
            operateListener.onTogglePlayList(items);
        }
    }


    /**
     * 当前是否在编辑模式
     *
     * @param isEdit
     */
    public void setEditMode(boolean isEdit) {
        this.mEditMode = isEdit;
        // Redraws every row so that getView applies the new mode.
        notifyDataSetChanged();
    }

    /**
     * 获取播放项
     *
     * @param position 位置
     * @return 播放项
     */
    private PlayListModel getPlayerItem(int position) {
        return getItem(position);
    }

}
