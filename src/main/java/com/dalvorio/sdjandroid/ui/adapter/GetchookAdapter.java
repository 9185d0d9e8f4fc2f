/*
 * Fills each row of a GetChookLogResp list with the entry's date, its clock time and its quantity,
 * after the base adapter has done its own binding. create_time is read as Unix seconds for both
 * the date and the time.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.model.responbean.GetChookLogResp;

import java.util.Calendar;
import java.util.List;

/**
 * 获取小鸡时间的适配器
 */
public class GetchookAdapter extends BaseBindingListAdapter<GetChookLogResp.DataBean.ListData>{


    public GetchookAdapter(Context context, int layoutResId, List<GetChookLogResp.DataBean.ListData> listData) {
        super(context, layoutResId, listData);
    }

    public GetchookAdapter(Context context, int layoutResId, List<GetChookLogResp.DataBean.ListData> listData, String eventTag) {
        super(context, layoutResId, listData, eventTag);
    }

    @Override
    public void childOperation(ViewDataBinding binding, int position) {
        super.childOperation(binding, position);
        GetChookLogResp.DataBean.ListData item = list.get(position);
        View root = binding.getRoot();
        TextView date_txt= (TextView) root.findViewById(R.id.date_txt);
        TextView hour_txt= (TextView) root.findViewById(R.id.hour_txt);
        TextView number_txt= (TextView) root.findViewById(R.id.number_txt);

        Calendar calendar=Calendar.getInstance();
        // create_time is in seconds, so it is multiplied by 1000L; the long literal keeps the
        // product from overflowing int. Calendar then reads hour and minute in the device's
        // default time zone.
        calendar.setTimeInMillis(item.create_time*1000L);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);


        date_txt.setText(StringUtils.formatDate(item.create_time));
        // Pads hour and minute to two digits by hand; for example, hour 9 and minute 5 give
        // "09:05", while 14 and 30 give "14:30".
        hour_txt.setText((hour>=10?hour:"0"+hour)+":"+(minute>=10?minute:"0"+minute));
        // The quantity is shown with a leading plus sign, so 3 shows as "+3".
        number_txt.setText("+"+item.quantity);
    }
}
