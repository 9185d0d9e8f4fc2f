/*
 * Carries an int convert_count, food_qty and produce_qty kept as strings, and a list of
 * Description entries.
 */
package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

public class PetHomeResponseBean extends BaseResponseBean<PetHomeResponseBean.DataBean> {



    public static class DataBean {
        public int convert_count;
        public String food_qty;
        public String produce_qty;
        public List<Description> description;


        /**
         * Each Description pairs one question string with a list of answer strings. An empty
         * answer list means the question has no answer lines.
         */
        public static class Description {

            public String question;
            public List<String> answer;
        }
    }
}
