package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * The monthly task: its quota and progress, how to complete it, and one row per reward record.
 */
public class TaskResponseBean extends BaseResponseBean<TaskResponseBean.DataBean> {

    public static class DataBean {
        public Task task;
        public List<String> task_way;

        public static class Task {
            public String month;
            public String quota;
            /**
             * Quota and progress are strings and must be parsed before comparing them.
             */
            public String completed_quota;
            public String progress;
        }

        /**
         * One reward record. Its create_time is the only numeric field.
         */
        public static class ListData {
            public String type_name;
            public String quantity;
            public long create_time;
        }
    }
}
