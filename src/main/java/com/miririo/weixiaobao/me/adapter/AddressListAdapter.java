package com.miririo.weixiaobao.me.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.classify.common.widget.SwipeListView;
import com.miririo.weixiaobao.me.bean.AddressInfo;
import com.shizhefei.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：    收货地址列表
 * Rows sit in a SwipeListView: the left part shows the address, the right part (152 dp) holds two
 * 76 dp buttons. With pageType "1" (manage) the first button is 设为默认, otherwise (choose) it is
 * 编辑; the second is 删除. The row whose isChoose is "1" is ticked. Taps on the left part go to
 * the row click listener given by the screen, with the adapter position.
 */
public class AddressListAdapter extends BaseAdapter implements IDataAdapter<List<AddressInfo>> {

    private List<AddressInfo> addressInfos = new ArrayList<>();
    private LayoutInflater mInflater;
    private String pageType;
    private AdapterView.OnItemClickListener rowClick;
    private onRightItemClickListener mListener = null;

    public interface onRightItemClickListener {
        void onRightEditorItemClick(View v, AddressInfo addressInfo);

        void onRightDeleteItemClick(View v, AddressInfo addressInfo);
    }

    public AddressListAdapter(Activity activity, String pageType, AdapterView.OnItemClickListener rowClick) {
        mInflater = LayoutInflater.from(activity);
        this.pageType = pageType;
        this.rowClick = rowClick;
    }

    public void setOnRightItemClickListener(onRightItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return addressInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return addressInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_address_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final AddressInfo addressInfo = addressInfos.get(position);
        holder.tvName.setText(addressInfo.getName());
        holder.tvMobile.setText(addressInfo.getMobile());
        holder.tvDetail.setText(text(addressInfo.getProvince()) + text(addressInfo.getCity())
                + text(addressInfo.getArea()) + text(addressInfo.getAddress()));
        holder.tvDefault.setVisibility("1".equals(addressInfo.getDefaultFlg()) ? View.VISIBLE : View.GONE);
        holder.ivChoose.setImageResource("1".equals(addressInfo.getIsChoose())
                ? R.drawable.ic_choose_yes : R.drawable.ic_choose_no);
        holder.tvRightEditor.setText("1".equals(pageType) ? "设为默认" : "编辑");

        final View row = convertView;
        holder.rlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rowClick != null) {
                    rowClick.onItemClick((AdapterView<?>) parent, row, position, position);
                }
            }
        });
        holder.tvRightEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onRightEditorItemClick(v, addressInfo);
                }
            }
        });
        holder.tvRightDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onRightDeleteItemClick(v, addressInfo);
                }
            }
        });
        // A recycled row must not keep its right part open.
        ((SwipeListView) parent).hiddenRight(convertView);
        return convertView;
    }

    /**
     * A missing part of the address shows as nothing rather than "null".
     */
    private String text(String part) {
        return part == null ? "" : part;
    }

    @Override
    public void notifyDataChanged(List<AddressInfo> data, boolean isRefresh) {
        // AddressListDataSource sends its whole running list after every page, so the rows are
        // replaced on load-more as well as on refresh.
        addressInfos.clear();
        addressInfos.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<AddressInfo> getData() {
        return addressInfos;
    }

    static class ViewHolder {
        View rlLeft;
        ImageView ivChoose;
        TextView tvName;
        TextView tvMobile;
        TextView tvDefault;
        TextView tvDetail;
        TextView tvRightEditor;
        TextView tvRightDelete;

        ViewHolder(View view) {
            rlLeft = view.findViewById(R.id.rl_left);
            ivChoose = (ImageView) view.findViewById(R.id.iv_address_choose);
            tvName = (TextView) view.findViewById(R.id.tv_address_name);
            tvMobile = (TextView) view.findViewById(R.id.tv_address_mobile);
            tvDefault = (TextView) view.findViewById(R.id.tv_address_default);
            tvDetail = (TextView) view.findViewById(R.id.tv_address_detail);
            tvRightEditor = (TextView) view.findViewById(R.id.tv_right_editor);
            tvRightDelete = (TextView) view.findViewById(R.id.tv_right_delete);
        }
    }
}
