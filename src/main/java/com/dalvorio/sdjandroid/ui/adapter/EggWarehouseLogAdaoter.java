/*
 * Fills one row of an egg warehouse log with a date, a zero-padded 24-hour time and a "+"-prefixed
 * quantity. All three come from the ListData at the row's position, after the base adapter binds
 * it.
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

public class EggWarehouseLogAdaoter extends BaseBindingListAdapter<GetChookLogResp.DataBean.ListData> {

    public EggWarehouseLogAdaoter(Context context, int layoutRes, List list) {
        super(context, layoutRes, list);
    }

    public EggWarehouseLogAdaoter(Context context, int layoutRes, List list, String timeFlag) {
        super(context, layoutRes, list, timeFlag);
    }

    @Override
    public void childOperation(ViewDataBinding bind, int position) {
        super.childOperation(bind, position);
        GetChookLogResp.DataBean.ListData data = list.get(position);
        View view = bind.getRoot();
        TextView dataTxt = view.findViewById(R.id.date_txt);
        TextView timeTxt = view.findViewById(R.id.time_txt);
        TextView numberTxt = view.findViewById(R.id.number_txt);
        Calendar calendar = Calendar.getInstance();
        // create_time is treated as seconds. Multiplying by 1000L gives the long millisecond value
        // Calendar expects, read in the device's default time zone.
        calendar.setTimeInMillis(data.create_time * 1000L);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        dataTxt.setText(StringUtils.formatDate(data.create_time));
        // Values below 10 get a leading zero, so hour 9 and minute 5 show "09:05", while 14 and 30
        // show "14:30".
        timeTxt.setText((hour >= 10 ? hour : ("0" + hour)) + ":" + (minute >= 10 ? minute : ("0" + minute)));
        numberTxt.setText("+" + data.quantity);
    }

}
