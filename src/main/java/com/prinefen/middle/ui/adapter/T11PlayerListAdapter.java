/*
 * Backs a list of PlayListModel rows whose views are inflated through data binding in getView. The
 * adapter itself is set as each row's handler, so row events call back into onItemClick,
 * onPlayClick, onPauseClick, onChecked, deleteItem and editName. Most of those forward to the
 * OperateListener passed in at construction, which does the actual switching, pausing, renaming,
 * deleting and reordering. The mEditMode flag is shared by every row: setEditMode changes it and
 * redraws the list, which stops song switching and the current-row highlight. Drag reordering
 * arrives through IDragChange and is forwarded only when the position really changed.
 */
package com.prinefen.middle.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.cunoraz.gifview.library.GifView;
import com.prinefen.middle.R;
import com.prinefen.middle.databinding.ItemT11PlayerListBinding;
import com.prinefen.middle.model.PlayListModel;
import com.prinefen.middle.ui.base.CommonAdapter;
import com.prinefen.middle.ui.base.ViewHolder;
import com.prinefen.middle.util.Util;

import java.util.List;

public class T11PlayerListAdapter extends CommonAdapter<PlayListModel> implements IDragChange {
    private OperateListener operateListener;
    /**
     * Read by getView for every row and by onItemClick; change it through setEditMode so the
     * visible rows are redrawn with the new value.
     */
    private boolean mEditMode;


    public T11PlayerListAdapter(FragmentActivity context, List<PlayListModel> data, int layoutId, OperateListener operateListener) {
        super(context, data, layoutId);
        this.mContext = context;
        this.operateListener = operateListener;
    }

    private PlayListModel getPlayerItem(int position) {
        return getItem(position);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(ViewHolder holder, PlayListModel data, int position) {
        // 数据绑定在 getView 中完成
    }

    public void deleteItem(PlayListModel data) {
        if (null != operateListener) {
            operateListener.onDeleteSong(data);
        }
    }

    public void editName(PlayListModel data) {
        if (null != operateListener) {
            operateListener.onEditName(data);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemT11PlayerListBinding binding;
        // A new row is inflated once and its binding kept as the view tag, so a recycled view
        // reuses that binding instead of inflating again.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_t11_player_list, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemT11PlayerListBinding) convertView.getTag();
        }
        //绑定事件
        binding.setHandler(this);
        // With no data the row is returned with only the handler bound, before getPlayerItem is
        // asked for a position that has no item.
        if (Util.isEmpty(getmDatas())) {
            return binding.getRoot();
        }
        PlayListModel item = getPlayerItem(position);
        //绑定数据
        binding.setPlayItem(item);
        binding.setMEditMode(mEditMode);
        // The GIF plays only on the item flagged as played and is paused on every other row, so a
        // recycled view stops animating for a different item.
        if (item.isPlayed()) {
            GifView ivPlaying = binding.ivPlaying;
            ivPlaying.play();
        } else {
            GifView ivPlaying = binding.ivPlaying;
            ivPlaying.pause();
        }
        GifView ivPlaying = binding.ivPlaying;
        ivPlaying.setGifResource(R.drawable.playing);
        // The row whose sort equals the current play index gets the #003333 background outside
        // edit mode; in edit mode, and on every other row, the background is fully transparent
        // (alpha 00), which also clears a highlight left on a recycled view.
        if (item.getSort() == item.getCurrentPlayIndex()) {
            binding.lvPlayerItem.setBackgroundColor(mEditMode ? Color.parseColor("#00000000") : Color.parseColor("#003333"));
        } else {
            binding.lvPlayerItem.setBackgroundColor(Color.parseColor("#00000000"));
        }

        //让binding 立刻更新数据
        binding.executePendingBindings();
        return binding.getRoot();
    }

    public void onItemClick(PlayListModel data) {
        if (Util.isFastClick()) {
            return;
        }
        // In edit mode a tap does not switch songs; only normal mode forwards it to onChangeSong.
        if (!mEditMode) {
            if (null != operateListener) {
                operateListener.onChangeSong(data);
            }
        }
    }

    public void onChecked(PlayListModel data, boolean isChecked) {
        data.setChecked(isChecked);
    }

    public void onPauseClick(PlayListModel data) {
        // Acts only on the row that is currently playing (sort equals current play index); doPlay
        // is set to false before the listener is called, so the listener reads the requested state
        // from the model.
        if (data.getCurrentPlayIndex() == data.getSort() && null != operateListener) {
            data.setDoPlay(false);
            operateListener.onPausePlaySong(data);
        }
    }

    public void onPlayClick(PlayListModel data) {
        // Same check as onPauseClick but with doPlay set to true; both go to onPausePlaySong,
        // which can tell them apart only by that flag.
        if (data.getCurrentPlayIndex() == data.getSort() && null != operateListener) {
            data.setDoPlay(true);
            operateListener.onPausePlaySong(data);
        }
    }

    public void setEditMode(boolean editMode) {
        this.mEditMode = editMode;
        // Redraws so every visible row picks up the new mode in getView.
        notifyDataSetChanged();
    }

    @Override
    public void onDragChange(int from, int to) {
        // A drop at its starting position is ignored, so the listener is only told about actual
        // moves.
        if (from != to)
            operateListener.onDragChange(from, to);
    }


    public interface OperateListener {
        /**
         * 上下拖动事件
         */
        void onDragChange(int from, int to);

        /**
         * 切换播放的歌曲
         */
        void onChangeSong(PlayListModel position);

        /**
         * play pause 选择
         */
        void onPausePlaySong(PlayListModel position);

        /**
         * 编辑歌名
         */
        void onEditName(PlayListModel position);

        /**
         * 删除歌曲
         */
        void onDeleteSong(PlayListModel position);

    }

}
