/*
 * Supplies the rows of a list of saved texts, where each row can be swiped open to show delete and
 * edit buttons. getView builds each new row from two inflated layouts, a content view and a menu
 * view, wrapped in a SwipeItemLayout, and keeps their child views in a ViewHolder stored as the
 * layout's tag. setAllView then binds the item text and wires the two menu buttons to the
 * OnItemClickListener set through setOnItemClickListener. The list passed to the constructor is
 * the adapter's only data source; notifyDataSetChanged(list) refills it in place.
 */
package com.gartenor.meetion.ui.adapter.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selsavel.tools.weight.shape.ShapeTextView;
import com.gartenor.meetion.R;
import com.gartenor.meetion.data.bean.ModelResponse;
import com.gartenor.meetion.weight.SwipeItemLayout;

import java.util.ArrayList;

public class AccostListViewAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Read directly by getCount, getItem and getView, so any change to it must be followed by a
     * notifyDataSetChanged call.
     */
    private ArrayList<ModelResponse.AccTextInfo> mList;

    private OnItemClickListener listener;

    public AccostListViewAdapter(Context mContext, ArrayList<ModelResponse.AccTextInfo> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Clears the held list, copies every element of the argument into it, then redraws the rows.
     */
    public void notifyDataSetChanged(ArrayList<ModelResponse.AccTextInfo> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes whenever items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View contentView;
        ViewHolder holder;
        SwipeItemLayout swipeItemLayout;
        // A new row is two separate inflations, and only the swipe layout wrapping them is
        // returned and later recycled.
        if (convertView == null) {
            holder = new ViewHolder();
            // 加载内容项
            contentView = LayoutInflater.from(mContext).inflate(R.layout.item_accost_text, parent, false);
            // 加载菜单项
            View menuView = LayoutInflater.from(mContext).inflate(R.layout.item_accost_menu, null);
            // 绑定子View
            holder.content = contentView.findViewById(R.id.item_content);
            holder.itemDel = menuView.findViewById(R.id.item_delete);
            holder.itemEdit = menuView.findViewById(R.id.item_edit);
            //创建可滑动的SwipeItemLayout
            swipeItemLayout = new SwipeItemLayout(contentView, menuView,
                    new AccelerateDecelerateInterpolator(), new AccelerateDecelerateInterpolator());
            // The holder goes on the swipe layout rather than the content view because the swipe
            // layout is what gets returned and comes back as convertView.
            swipeItemLayout.setTag(holder);
        } else {
            contentView = convertView;
            // The cast holds because every row this method returns is a SwipeItemLayout.
            swipeItemLayout = (SwipeItemLayout) contentView;
            holder = (ViewHolder) swipeItemLayout.getTag();
        }
        ModelResponse.AccTextInfo map = mList.get(position);
        setAllView(position, map, holder, swipeItemLayout);
        convertView = swipeItemLayout;
        return convertView;
    }

    private void setAllView(final int position, ModelResponse.AccTextInfo map, ViewHolder holder,
                            SwipeItemLayout swipeItemLayout) {
        holder.content.setText(map.getAccText());
        // The text view is made non-clickable and non-focusable so that it does not take clicks or
        // focus itself.
        holder.content.setClickable(false);
        holder.content.setFocusable(false);
        // Both button listeners are set again on every bind, so a recycled row reports its current
        // position and item; each one calls the listener, which must already be set, and then
        // slides the menu shut.
        holder.itemDel.setOnClickListener((v) -> {
            listener.onDeleteClick(position,map);
            swipeItemLayout.smoothCloseMenu();
        });
        holder.itemEdit.setOnClickListener((v) -> {
            listener.onEditClick(position,map);
            swipeItemLayout.smoothCloseMenu();
        });
    }

    static class ViewHolder {
        private ShapeTextView content;
        private ImageView itemDel;
        private ImageView itemEdit;
    }

    public interface OnItemClickListener {

        void onEditClick(int position,ModelResponse.AccTextInfo info);

        void onDeleteClick(int position,ModelResponse.AccTextInfo info);
    }
}
